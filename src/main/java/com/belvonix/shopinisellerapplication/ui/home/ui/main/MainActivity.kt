/*
 * Runs the seller's home screen: a toolbar with a navigation drawer, a side menu built from a
 * server panel response, and one container, nav_host_fragment, that swaps between dashboard,
 * product, processing and order fragments. onCreate binds the layout and gets MainViewModel from
 * the Kodein-injected factory. initCode then copies stored ids and tokens from AppManager into the
 * view model, picks the first fragment from intent extras and requests the panel menu, while
 * eventListner wires the observers and drawer clicks. currentfragment records what is shown:
 * picking the same kind again detaches and reattaches it, and any other choice replaces the
 * container under a fixed tag. Side-menu clicks are matched by label text and turned into a
 * numeric order status that is handed to OrderFragment.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.main

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.navigation.NavigationView
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.ActivityMainBinding
import com.belvonix.shopinisellerapplication.respose_pojo.leftpanelnew.LeftMenuNew
import com.belvonix.shopinisellerapplication.respose_pojo.leftpanelnew.PanelResponse
import com.belvonix.shopinisellerapplication.respose_pojo.leftpanelnew.Submenu
import com.belvonix.shopinisellerapplication.ui.adapters.LanguageChangePopupAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.NewSidePenelAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.RecyclerViewItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.SubMenuClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.ui.home.search.SearchActivity
import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashBoardFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.merchant.MerchantFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.order.OrderFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.process.ProcessingFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductFragment
import com.belvonix.shopinisellerapplication.ui.splashpage.SplashScreenActivity
import com.belvonix.shopinisellerapplication.util.AppPreference
import com.belvonix.shopinisellerapplication.util.comingFromOthersInfoFragment
import com.belvonix.shopinisellerapplication.util.langsetandreload
import com.belvonix.shopinisellerapplication.util.pageNo

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The activity is its own listener three ways: the view model's auth callbacks, submenu clicks
 * from NewSidePenelAdapter, and item clicks from LanguageChangePopupAdapter, which arrive in
 * onItemClick.
 */
class MainActivity : AppCompatActivity(), KodeinAware, AuthListner,
    SubMenuClickListener, RecyclerViewItemClickListener {
    /**
     * The container comes from the application's Kodein, and factory is resolved lazily, so the
     * first lookup happens at ViewModelProviders.of in onCreate.
     */
    override val kodein: Kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    private lateinit var binding: ActivityMainBinding
    var backpressclicked = 0;
    /**
     * Stays null until onCreateOptionsMenu runs, which comes after onCreate, and is then pointed
     * at the badge inside the notification action view.
     */
    private var textCartItemCount: TextView? = null
    lateinit var viewModel: MainViewModel
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Null until a fragment is first shown through loadDashBoardFragment, productFragment,
     * subMenuCkick or attachFragment. The filter paths in initCode replace the container without
     * setting it, so after them it is still null and the next menu pick takes the replace branch.
     */
    var currentfragment: Fragment? = null
    /**
     * Each fragment is created once per activity instance and reused, so arguments set on one stay
     * on it until they are set again.
     */
    val dashboardfrag: Fragment = DashBoardFragment()
    val orderfrag: Fragment = OrderFragment()
    val productfrag: Fragment = ProductFragment()
    val merchantfrag: Fragment = MerchantFragment()
    val processingfrag: Fragment = ProcessingFragment()


    /**
     * This is the manager that loadDashBoardFragment, initCode and subMenuCkick use, while
     * productFragment and attachFragment declare a local of the same name.
     */
    val fm: FragmentManager = supportFragmentManager
    var active: Fragment = dashboardfrag
    private var defaultLanguage: String? = null
    var doubleBackToExitPressedOnce = false
    /**
     * The panel observer replaces this list, and its size alone decides whether the side menu
     * adapter is rebuilt.
     */
    private var panelList: List<LeftMenuNew> = ArrayList()
    private var subPanelList: List<Submenu> = ArrayList()
    private lateinit var newSidePenelAdapter: NewSidePenelAdapter
    var applang: String = ""
    var stat = 0

    /**
     * The order matters: the binding must exist before views are looked up, and the view model
     * must exist before initCode writes its values and eventListner observes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModel = ViewModelProviders.of(this, factory).get(MainViewModel::class.java)
        binding.mainViewModel = viewModel
        viewModel.authListener = this
        initCode()
        eventListner()
    }

    private fun eventListner() {
        // The preferences are cleared first, yet the user and device ids read next still come from
        // AppManager. The logout result is observed, then the logged-out user is requested and the
        // splash screen is started in place of this screen. After that the stored user and the
        // saved authorization header are blanked.
        viewModel.logoutResponse.observe(this, Observer {

            val appPreferences: AppPreference =
                AppPreference.getInstance(this@MainActivity)
            appPreferences.cleanPrefs()
            Log.e("device_id", AppManager.getDeviceId(this@MainActivity))

            val userid = AppManager.getUserId(this@MainActivity)
            viewModel.userid.value = userid


            val deviceid = AppManager.getDeviceId(this@MainActivity)
            viewModel.deviceId.value = deviceid
            viewModel.getLoggedOutUser()

            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
            AppPreference.getInstance(this@MainActivity).user = null
            AppPreference.getInstance(this)
                .addToSharedPref("AuthorizationheaderAfterLogin", "")

        })
        // These views live in the drawer layout, and tvlang doubles as the anchor and label for
        // the language popup.
        val tvdashboard: TextView = findViewById(R.id.nav_dashboad)
        val tvProduct: TextView = findViewById(R.id.nav_products)
        val tvlang: TextView = findViewById(R.id.nav_language)
        val llLanguage: LinearLayout = findViewById(R.id.lyt_language)
        val gotobalance: TextView = findViewById(R.id.nav_balance)

        tvdashboard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clearing the flag makes onBackPressed fall back to default back handling instead
                // of popping the product info screens and refreshing the list.
                comingFromOthersInfoFragment = false
                binding.drawerLayout.closeDrawers()
                loadDashBoardFragment()
            }
        })


        tvProduct.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                comingFromOthersInfoFragment = false
                binding.drawerLayout.closeDrawers()
                productFragment()
            }
        })





        // The whole language row opens the popup, but the popup is anchored to the label inside
        // the row.
        llLanguage.setOnClickListener {
            comingFromOthersInfoFragment = false
            clickLanguageChange(tvlang)


        }

        // Each emission builds a new layout manager and a new adapter over response.leftMenu. An
        // empty leftMenu leaves whatever adapter the RecyclerView already had, which is none on
        // the first load.
        viewModel.subMenu!!.observe(this, Observer { response: PanelResponse ->
            panelList = response.leftMenu
            if (panelList.size != 0) {
                layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                val RV: RecyclerView? = findViewById(R.id.rv_navItem)
                RV!!.layoutManager = layoutManager
                newSidePenelAdapter = NewSidePenelAdapter(this, response.leftMenu, this)
                val rvMenu: RecyclerView = findViewById(R.id.rv_navItem)
                rvMenu.adapter = newSidePenelAdapter
            }

        })


    }

    /**
     * The list is cleared and refilled on each open, so it holds exactly two entries, and
     * onItemClick reads the chosen text back by position: 0 is "Eng" and 1 is "العربية".
     */
    private fun clickLanguageChange(view: View?) {
        options.clear()
        options.add("Eng")
        options.add("العربية")


        val adapter = LanguageChangePopupAdapter(options, this, this)
        popupWindow = ListPopupWindow(this)
        // setWidth takes pixels, so the popup is 300 px wide whatever the screen density.
        popupWindow.setWidth(300)
        popupWindow.setDropDownGravity(Gravity.END)
        popupWindow.setAdapter(adapter)
        popupWindow.setAnchorView(view)
        popupWindow.show()


    }

    /**
     * Sets the drawer label from applang, which initCode fills. A code other than "en" or "ar"
     * leaves the label as the layout defined it.
     */
    private fun setDefaultLanguageTag() {

        val tvlang: TextView = findViewById(R.id.nav_language)

        if (applang == "en") {
            tvlang.setText("Eng")
        } else if (applang == "ar") {
            tvlang.setText("العربية")
        }
    }

    /**
     * Assigned only in clickLanguageChange. onItemClick is reached only through the adapter of
     * that popup, so the popup exists by the time it is dismissed.
     */
    private lateinit var popupWindow: ListPopupWindow
    val options = ArrayList<String>()
    /**
     * The chosen text is compared with the same two literals added in clickLanguageChange, and the
     * s argument is not read. For example, picking position 1 gives "العربية", which stores "ar"
     * through langsetandreload and then relaunches.
     */
    override fun onItemClick(position: Int, s: String) {
        val tvlang: TextView = findViewById(R.id.nav_language)
        tvlang.text = options[position]

        if (options[position].equals("Eng")) {
            langsetandreload("en", this)
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the current task, so the relaunched MainActivity is
            // its only screen and runs initCode again with the new language.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
            startActivity(intent);

        } else if (options[position].equals("العربية")) {
            langsetandreload("ar", this)
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
            startActivity(intent);
        }
        popupWindow.dismiss()

    }

    /**
     * Reads the stored session values, seeds the view model, builds the header and drawer, then
     * chooses the first fragment.
     */
    private fun initCode() {
        // supportActionBar is non-null only after setSupportActionBar, which is why this call
        // comes before the chained !! calls below.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_main))
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setLogo(R.drawable.belvonix_iconsmall)
        supportActionBar!!.setElevation(20f)
        // Each stored value goes into the matching view model field, all of them set synchronously
        // before getPanelSubMenuList is called at the end of this method.
        applang = AppManager.getAppLang(this)
        viewModel.appLang.value = applang

        val userid = AppManager.getUserId(this)
        viewModel.userid.value = userid

        val sellerId = AppManager.getSellerId(this)
        viewModel.sellerid.value = sellerId


        val admin_userid = AppManager.getAdminId(this)
        viewModel.admin_userid.value = admin_userid

        val logged_user_type = AppManager.getUserType(this)
        viewModel.logged_user_type.value = logged_user_type

        val accesstoken = AppManager.getAccessToken(this)
        viewModel.accesstoken.value = accesstoken




        loadNavHeader()
        setUpNavigationView()
        setDefaultLanguageTag()

        // The first fragment is picked in this order: "filterpage" equal to "FilterList" opens the
        // product list with filters, else "filterOrderpage" equal to "FilterOrderList" opens the
        // order list with filters, else the dashboard opens. If "filterpage" is present with any
        // other value, none of the branches adds a fragment.
        val extras = intent.extras
        if (extras?.getString("filterpage") != null) {
            val bundle = intent.extras
            if (bundle?.getString("filterpage").equals("FilterList")) {
                // The extra must be an ArrayList or absent. A null extra passes through the
                // nullable cast, but any other type makes the cast throw.
                val selectedcatfiltermap = intent.getSerializableExtra("selectedcatfiltermap")
                val bundle1 = intent.extras
                val selectedbrandfiltermap =
                    bundle1?.getString("selectedbrandfiltermap", "")
                val bundle3 = Bundle()
                bundle3.putStringArrayList(
                    "selectedcatfiltermap",
                    selectedcatfiltermap as ArrayList<String>?
                )
                bundle3.putString("selectedbrandfiltermap", selectedbrandfiltermap)
                // Tag "1" is the tag that onBackPressed later looks up to refresh the product
                // list.
                productfrag.setArguments(bundle3)
                fm.beginTransaction()
                    .replace(R.id.nav_host_fragment, productfrag, "1")
                    .commit()
            }
        } else {
            val extras = intent.extras
            if (extras?.getString("filterOrderpage") != null) {
                val bundle = intent.extras
                if (bundle?.getString("filterOrderpage").equals("FilterOrderList")) {
                    val selectedorderfiltermap =
                        intent.getSerializableExtra("selectedcatorderfiltermap")
                    val selectedcityfiltermap =
                        intent.getSerializableExtra("selectedcityorderfiltermap")
                    val bundle3 = Bundle()
                    bundle3.putStringArrayList(
                        "selectedcatorderfiltermap",
                        selectedorderfiltermap as ArrayList<String>?
                    )
                    bundle3.putStringArrayList(
                        "selectedcityorderfiltermap",
                        selectedcityfiltermap as ArrayList<String>?
                    )
                    orderfrag.setArguments(bundle3)
                    // Tag "2" is the same tag attachFragment gives the order fragment when it
                    // replaces the container.
                    fm.beginTransaction().replace(R.id.nav_host_fragment, orderfrag, "2")
                        .commit()
                }
            } else {
                loadDashBoardFragment()

            }
        }
        // The response to this request arrives through the subMenu observer set up in
        // eventListner, which fills the side menu.
        viewModel.getPanelSubMenuList()

    }

    /**
     * Returning false from the listener means a tapped menu item is not shown as selected.
     * Navigation here goes through the custom drawer views and the RecyclerView instead.
     */
    private fun setUpNavigationView() {
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(object :
            NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {


                return false
            }
        })


        // The toggle links the toolbar's home icon to the drawer. The open and close overrides
        // only call super, so they add no behaviour.
        val mDrawerToggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
            this, binding.drawerLayout, findViewById<Toolbar>(R.id.toolbar_main), R.string.openDrawer, R.string.closeDrawer
        ) {

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)

            }
        }

        binding.drawerLayout.setDrawerListener(mDrawerToggle)
        // syncState makes the indicator match the drawer's current open or closed state once the
        // toggle is registered.
        mDrawerToggle.syncState()

    }

    /**
     * If the dashboard is already showing, detaching and attaching it in one transaction tears
     * down and rebuilds its view, so it reloads in place. Otherwise it replaces the container
     * under tag "0".
     */
    private fun loadDashBoardFragment() {
        if (currentfragment is DashBoardFragment) {
            val fragmentTransaction: FragmentTransaction = fm.beginTransaction();
            fragmentTransaction.detach(currentfragment!!);
            currentfragment = dashboardfrag;
            fragmentTransaction.attach(dashboardfrag).commit();

        } else {
            currentfragment = dashboardfrag
            fm.beginTransaction().replace(R.id.nav_host_fragment, currentfragment!!, "0")
                .commit()
        }
    }


    /**
     * Before showing the product list, it pops the product info screens if they are in the
     * manager. Each tag found is also used as the back stack name to pop, and the pop is
     * inclusive, so that entry and every entry above it are removed.
     */
    private fun productFragment() {
        val fm = supportFragmentManager
        val basicInfoFragment: Fragment? =
            supportFragmentManager.findFragmentByTag("basicInfoFragment")
        val othersInfoFragment: Fragment? =
            supportFragmentManager.findFragmentByTag("othersInfoFragment")
        if (othersInfoFragment != null) {

            // popBackStack is queued rather than run at once, so it is applied in order with the
            // transaction committed below.
            fm.popBackStack("othersInfoFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (basicInfoFragment != null) {

            fm.popBackStack("basicInfoFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // Reselecting the product list reloads it through detach and attach. Any other current
        // fragment is replaced under tag "1".
        if (currentfragment is ProductFragment) {
            val fragmentTransaction: FragmentTransaction = fm.beginTransaction();
            fragmentTransaction.detach(currentfragment!!);
            currentfragment = productfrag;
            fragmentTransaction.attach(productfrag).commit();

        } else {
            currentfragment = productfrag
            fm.beginTransaction()
                .replace(
                    R.id.nav_host_fragment,
                    currentfragment!!, "1"
                )
                .commit()
        }
    }

    /**
     * Fills the drawer header with the device's Wi-Fi address and the stored user's name, and
     * wires the logout button.
     */
    private fun loadNavHeader() {
        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val dhcp = wm.connectionInfo
        // formatIpAddress turns WifiManager's integer address into dotted form. Off Wi-Fi the
        // integer is usually 0, which shows as 0.0.0.0.
        val ipAddress: String = Formatter.formatIpAddress(dhcp.ipAddress)
        val logout: ImageView = findViewById(R.id.image_logout)
        val userName: TextView = findViewById(R.id.userName)
        val tv_ip: TextView = findViewById(R.id.tv_ip)
        tv_ip.setText(ipAddress)



        // Despite the variable name, this holds the language code. "ar" shows the Arabic name, and
        // any other code shows the default name.
        val shopname = AppManager.getAppLang(this)

        if (shopname == "ar") {
            userName.text = AppPreference.getInstance(this).user.arabicName
        } else {
            userName.text = AppPreference.getInstance(this).user.name
        }



        // The dialog cannot be dismissed by back or an outside touch, so only its two buttons
        // close it. Confirm does not close it: it sends the logout request, and the logoutResponse
        // observer finishes the activity.
        logout.setOnClickListener {
            val sweetAlertDialog = SweetAlertDialog(this@MainActivity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.action_logout))
                .setContentText(getString(R.string.areyousure))
                .setConfirmText(getString(R.string.action_logout))
                .setCancelText(getString(R.string.cancel))
                .setConfirmClickListener(SweetAlertDialog.OnSweetClickListener { sDialog ->
                    val deviceId = AppManager.getDeviceId(this@MainActivity)
                    viewModel.logoutUser(deviceId)


                }).setCancelClickListener(SweetAlertDialog.OnSweetClickListener {
                    it.dismissWithAnimation()
                })
            sweetAlertDialog.setCancelable(false)
            sweetAlertDialog.setCanceledOnTouchOutside(false)
            // The dialog is shown only while the activity is not finishing, because a finishing
            // activity cannot host a new window.
            if (!this.isFinishing) {
                if (!sweetAlertDialog.isShowing) {
                    sweetAlertDialog.show()
                }
            }


        }


    }


    /**
     * A menu item with a custom action view does not send its clicks to onOptionsItemSelected, so
     * the action view's click is forwarded there by hand.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean { // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_menu, menu)
        val menuItem = menu!!.findItem(R.id.action_notification)
        val actionView: View = MenuItemCompat.getActionView(menuItem)
        textCartItemCount = actionView.findViewById(R.id.cart_badge) as TextView
        actionView.setOnClickListener(View.OnClickListener {
            onOptionsItemSelected(menuItem)
        })
        return true
    }

    /**
     * The notification item is consumed with no action, search opens SearchActivity, and any other
     * item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean { // Handle item selection
        if (item.getItemId() == R.id.action_notification) {
            return true
        } else if (item.getItemId() == R.id.action_search) {
            startActivity(Intent(this, SearchActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * These four auth callbacks have empty bodies, so nothing the view model reports through
     * authListener changes this screen.
     */
    override fun onBegin(value: String) {
    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
    }

    override fun onFailure(value: String?) {
    }

    override fun validationFail(value: String?, field: String?) {
    }


    /**
     * The stored locale is applied again on every start, after the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        AppManager.setLocale(this)
    }

    /**
     * Saves the menu text and link to preferences, then compares menuText exactly against fixed
     * labels, so the dash, spacing and case must match character for character. The label checks
     * are separate ifs, but the labels differ, so at most one runs. A label that matches none only
     * updates preferences and leaves the drawer open. For example, "- Shipped Orders" sets stat to
     * 1 and calls attachFragment(1).
     */
    override fun subMenuCkick(
        menuId: Int,
        labelEng: String,
        menuText: String,
        menuLink: String,
        position: Int
    ) {
        Log.i("menuid", "" + menuId + " " + labelEng + " " + menuText)
        AppPreference.getInstance(this).setMenuText(menuText)
        AppPreference.getInstance(this).setMenuLink(menuLink)

        // Unlike productFragment, this branch neither clears comingFromOthersInfoFragment nor pops
        // the product info screens before it shows the list.
        if (menuText.equals("- Products")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()

            if (currentfragment is ProductFragment) {
                val transaction: FragmentTransaction = fm.beginTransaction();
                transaction.detach(currentfragment!!);
                currentfragment = productfrag;
                transaction.attach(productfrag).commit();

            } else {
                currentfragment = productfrag
                fm.beginTransaction()
                    .replace(R.id.nav_host_fragment, currentfragment!!, "1")
                    .commit()
            }
        }

        if (menuText.equals("- Processing Seller Products")) {
            comingFromOthersInfoFragment = false
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            if (currentfragment is ProcessingFragment) {
                val transaction: FragmentTransaction = fm.beginTransaction();
                transaction.detach(currentfragment!!);
                currentfragment = processingfrag;
                transaction.attach(processingfrag).commit();

            } else {
                // The processing fragment uses tag "34", so it cannot be confused with tags "0",
                // "1" and "2".
                currentfragment = processingfrag
                fm.beginTransaction()
                    .replace(R.id.nav_host_fragment, currentfragment!!, "34")
                    .commit()
            }

        }
        if (menuText.equals("- Pending Orders")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            // The number stored in stat is the only thing that separates one order label from
            // another, and attachFragment passes it on unchanged.
            stat = 2
            attachFragment(stat)
        }
        if (menuText.equals("- Shipped Orders")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 1
            attachFragment(stat)
        }
        if (menuText.equals("- Cancelled Orders")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 5
            attachFragment(stat)
        }
        if (menuText.equals("-Received Orders")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 9
            attachFragment(stat)
        }

        if (menuText.equals("- Equipped Orders")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 3
            attachFragment(stat)
        }
        if (menuText.equals("- Ready For Shipment")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 10
            attachFragment(stat)
        }
        if (menuText.equals("- Replaced Orders")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 11
            attachFragment(stat)
        }
        if (menuText.equals("- Not Received Orders")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 12
            attachFragment(stat)
        }

        if (menuText.equals("- Problem in Order")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 14
            attachFragment(stat)
        }

        if (menuText.equals("- Return Order")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 15
            attachFragment(stat)
        }

        if (menuText.equals("- Damaged Product")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 16
            attachFragment(stat)
        }

        if (menuText.equals("- Replaced Pending")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 17
            attachFragment(stat)
        }

        if (menuText.equals("- Replaced Equipped")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 18
            attachFragment(stat)
        }

        if (menuText.equals("- Replaced ready for shipment")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 19
            attachFragment(stat)
        }

        if (menuText.equals("- Replaced shipment")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 20
            attachFragment(stat)
        }

        if (menuText.equals("- Replaced Received")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 21
            attachFragment(stat)
        }

        if (menuText.equals("- Solve Order")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 22
            attachFragment(stat)
        }

        if (menuText.equals("- Cancelled Not Confirm")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 25
            attachFragment(stat)
        }

        if (menuText.equals("- Replace Waiting")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 30
            attachFragment(stat)
        }

        if (menuText.equals("- Replace Confirmed")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 31
            attachFragment(stat)
        }

        if (menuText.equals("- Replace Complete")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 32
            attachFragment(stat)
        }

        if (menuText.equals("- Return Confirmed")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 33
            attachFragment(stat)
        }

        if (menuText.equals("- Return Complete")) {
            var drawer: DrawerLayout = findViewById(R.id.drawer_layout)
            drawer.closeDrawers()
            stat = 27
            attachFragment(stat)
        }

    }

    /**
     * Shows the order list filtered by stat, for example 5 from "- Cancelled Orders". It resets
     * the shared page counter to 1, pops any order details screen, then hands the status over two
     * ways: in AppManager.oderMenu and as the string argument "stat".
     */
    private fun attachFragment(stat: Int) {

        pageNo = 1
        comingFromOthersInfoFragment = false
        val fm = supportFragmentManager

        val orderDetailsFragment: Fragment? =
            supportFragmentManager.findFragmentByTag("orderDetailsFragment")
        if (orderDetailsFragment != null) {
            fm.popBackStack("orderDetailsFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // An order list that is already showing gets its new arguments while it is detached and
        // then reloads when it is attached again. Inside this branch, fm names the transaction
        // rather than the manager.
        if (currentfragment is OrderFragment) {
            Log.e("AttachFragment", ">>>Inside If")
            val fm = supportFragmentManager.beginTransaction();
            fm.detach(currentfragment!!);
            val bundle3 = Bundle()
            AppManager.oderMenu = stat
            bundle3.putString("stat", stat.toString())
            currentfragment = orderfrag;
            orderfrag.setArguments(bundle3)
            fm.attach(currentfragment!!).commit();
        } else {
            Log.e("AttachFragment", ">>>Inside Else")
            currentfragment = orderfrag
            val bundle3 = Bundle()
            AppManager.oderMenu = stat
            bundle3.putString("stat", stat.toString())
            // The arguments are set before the replace is committed, so the fragment can read stat
            // when it is created.
            currentfragment!!.setArguments(bundle3)
            fm.beginTransaction()
                .replace(R.id.nav_host_fragment, currentfragment!!, "2")
                .commit()

        }

    }

    /**
     * While the flag is set, Back pops the product info and edit screens by name instead of going
     * back normally, then refreshes the product list.
     */
    override fun onBackPressed() {
        if (comingFromOthersInfoFragment) {
            comingFromOthersInfoFragment = false

            supportFragmentManager.popBackStack(
                "othersInfoFragment",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            supportFragmentManager.popBackStack(
                "basicInfoFragment",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            supportFragmentManager.popBackStack(
                "othersInfoEditFragment",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            supportFragmentManager.popBackStack(
                "basicInfoEditFragment",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            // The non-null cast requires a ProductFragment tagged "1" in the manager whenever the
            // flag is set. The pops above are queued, so refreshProductList runs before they are
            // applied.
            val basicInfo: ProductFragment = supportFragmentManager.findFragmentByTag("1") as ProductFragment
                basicInfo.refreshProductList()
        } else {
            super.onBackPressed()
        }
    }


}
