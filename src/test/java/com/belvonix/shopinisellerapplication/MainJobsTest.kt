/*
 * Signs a seller in against the local server from startStandIn, drives MainActivity's drawer, the
 * language switch and logout, and checks the dashboard's order and product report pages. Each
 * check compares the screens with the server's stored JSON, read through server.store(). Tests
 * that need more data edit the store before signing in, so the app loads the enlarged set from its
 * first request. The private helpers lay RecyclerViews out by hand at fixed sizes, so their rows
 * exist as child views and can be read. tearDown stops the server and puts back the default Locale
 * captured at construction, so a change made during one test does not carry into the next.
 */
package com.belvonix.shopinisellerapplication

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashBoardFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.OrderReportFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.ProductReportFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity
import com.belvonix.shopinisellerapplication.ui.home.ui.order.OrderFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.process.ProcessingFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductFragment
import com.belvonix.shopinisellerapplication.ui.splashpage.SplashScreenActivity
import com.belvonix.shopinisellerapplication.util.AppPreference
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Main shell and dashboard jobs, from the app's start: signing in opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own server and
     * store.
     */
    private val server = startStandIn()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read before the test body runs, so this is the Locale in force before any language switch.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        server.stop()
        Locale.setDefault(locale)
    }

    @Test
    fun theDrawerMenuFollowsThePlanAndItsItemsOpenTheirScreens() {
        val main = signIn(server)
        // The English group labels in left_menu's stored order. The comparison below needs the
        // same labels, in the same order, with nothing extra.
        val groups = server.store().account().getAsJsonArray("left_menu").map { it.asJsonObject.get("label_eng").asString }
        // rows() lays the list out again on each poll, so rows that arrive late from the server
        // are still picked up.
        assertTrue(waitUntil { rows(main.findViewById(R.id.rv_navItem)).map { text(it, R.id.nav_menuname) } == groups })

        // tapMenu expands the group first, because the submenu rows exist only inside the expanded
        // group's nested list.
        tapMenu(main, "Order Management", "- Pending Orders")
        val orders = shown(main) as OrderFragment
        // The pending list is opened with the stat argument "2", the same status the order tests
        // treat as pending.
        assertEquals("2", orders.arguments?.getString("stat"))
        assertEquals("- Pending Orders", AppPreference.getInstance(app).menuText)
        // The stored link must equal the account's submenu entry with that menutext, not just any
        // link.
        assertEquals(submenu("- Pending Orders").get("menulink").asString, AppPreference.getInstance(app).menuLink)

        tapMenu(main, "Product Management", "- Products")
        assertTrue(shown(main) is ProductFragment)
        tapMenu(main, "Order Processing", "- Processing Seller Products")
        assertTrue(shown(main) is ProcessingFragment)
    }

    @Test
    fun arabicFromTheDrawerIsStoredAndMainComesBackInIt() {
        // Starting at the splash and waiting for the IQD currency preference means it is stored
        // before the IQD prices below are formatted and compared.
        launch(SplashScreenActivity::class.java)
        assertTrue(waitUntil { AppPreference.getInstance(app).getFromSharedPref("SHARED_PREF_CURRENCY_IQD") != null })
        val main = signIn(server)
        // Gives the freshly signed-in activity a second to settle before the language control is
        // clicked.
        idle(1000)
        main.findViewById<View>(R.id.lyt_language).performClick()
        // popupWindow is a private field of MainActivity, so it is read by reflection to reach the
        // language list.
        val popup = MainActivity::class.java.getDeclaredField("popupWindow").apply { isAccessible = true }.get(main) as ListPopupWindow
        val list = popup.listView!!
        // Position 1 of the popup's list is the entry that the next assertion shows stores "ar".
        list.adapter.getView(1, null, list).performClick()
        assertEquals("ar", AppPreference.getInstance(app).getFromSharedPref("language"))

        // The language change brings MainActivity up again, and follow returns that new instance.
        // All later checks use it, not the old one.
        val again = follow(main, MainActivity::class.java)
        val seller = server.store().account().getAsJsonObject("seller")
        assertEquals(seller.get("arabic_name").asString, again.findViewById<TextView>(R.id.userName).text.toString())
        assertEquals("العربية", again.findViewById<TextView>(R.id.nav_language).text.toString())
        val arabicGroups = server.store().account().getAsJsonArray("left_menu").map { it.asJsonObject.get("label_ar").asString }
        // After the switch the drawer must show the label_ar texts, in the same order as the
        // English labels.
        assertTrue(waitUntil { rows(again.findViewById(R.id.rv_navItem)).map { text(it, R.id.nav_menuname) } == arabicGroups })

        val report = orderReport(again)
        // Months are 1-based here; pickFrom converts them for the picker.
        pickDate(report, 2026, 12, 12)
        assertTrue(waitUntil { rows(report.requireView().findViewById(R.id.rv_orderReport)).isNotEmpty() })
        val row = rows(report.requireView().findViewById(R.id.rv_orderReport))[0]
        // storedOrders sorts newest first, so element 0 is the day's latest order, which must be
        // the first row.
        val order = storedOrders("2026-12-12")[0]
        assertEquals(order.get("payment_method_name_ar").asString, text(row, R.id.tv_paymentType))
        // The expected total is worked out from the order's items by grandTotal, then formatted
        // the way the app formats IQD.
        assertEquals(AppManager.changeCurrencytoIQD(app, grandTotal(order)), text(row, R.id.tv_grandTotal))

        val products = productReport(again).requireView().findViewById<RecyclerView>(R.id.rv_topSelling)
        assertTrue(waitUntil { products.adapter != null })
        // allRows binds every item through the adapter, so the first item is read even if it is
        // not laid out.
        val first = allRows(products)[0]
        // The product is found by the name the row shows. first throws if no stored product has
        // that name, which fails the test.
        val price = server.store().read { root -> root.getAsJsonArray("products").map { it.asJsonObject }
            .first { it.get("name").asString == text(first, R.id.tv_proName) }.get("productprice").asDouble }
        assertEquals(AppManager.changeCurrencytoIQD(app, price), text(first, R.id.tv_SellingPrice))
    }

    @Test
    fun loggingOutFromTheDrawerClearsTheSessionAndOpensTheSplash() {
        val main = signIn(server)
        tapMenu(main, "Order Management", "- Pending Orders")
        // Signing in leaves a server-side session for "device-1". Logout must remove it.
        assertTrue(hasSession())
        main.findViewById<View>(R.id.image_logout).performClick()
        // The logout asks for confirmation in a SweetAlert dialog, and its confirm button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        follow(main, SplashScreenActivity::class.java)
        idle(500)
        assertTrue(main.isFinishing)
        val prefs = AppPreference.getInstance(app)
        assertNull(prefs.user)
        // After logout the stored auth header and menu text are empty strings, not missing keys.
        assertEquals("", prefs.getFromSharedPref("AuthorizationheaderAfterLogin"))
        assertEquals("", prefs.menuText)
        // Room's LiveData only runs its query while it has an active observer, so an empty
        // observer is attached before the value is read.
        val user = AppDatabase2(app).getUserDao().getuser().also { it.observeForever { } }
        idle(1000)
        assertNull(user.value)
        assertTrue(!hasSession())
    }

    @Test
    fun theDashboardShowsTheOrderAndProductReportPages() {
        val main = signIn(server)
        val dash = shown(main) as DashBoardFragment
        val tabs = dash.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf(main.getString(R.string.shell_order_report), main.getString(R.string.shell_product_report)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The order report is the page shown first, without any tab being selected.
        assertTrue(waitUntil { main.supportFragmentManager.fragments.any { it is OrderReportFragment && it.isVisible } })
        productReport(main)
    }

    @Test
    fun theDailyOrderReportListsTheChosenDaysOrdersAPageAtATime() {
        // The test expects exactly 12 orders on that day: the seeded one plus these 11. At ten
        // rows a page, that makes a first page of 10 and a second of 2.
        addOrders("2026-12-12", 11)
        val report = orderReport(signIn(server))
        val rv = report.requireView().findViewById<RecyclerView>(R.id.rv_orderReport)
        pickDate(report, 2026, 12, 12)
        val day = storedOrders("2026-12-12").map { it.get("custom_order_id").asString }
        // The first request returns a page of ten, in the same newest-first order as storedOrders.
        assertTrue(waitUntil { rv.adapter?.itemCount == 10 })
        assertEquals(day.take(10), allRows(rv).map { text(it, R.id.tv_orderId) })
        scrollToEnd(rv)
        // Scrolling to the end must append the remaining two, giving all twelve in order.
        assertTrue(waitUntil { rv.adapter?.itemCount == 12 })
        assertEquals(day, allRows(rv).map { text(it, R.id.tv_orderId) })

        scrollToEnd(rv) // past the last page: nothing more, nothing twice
        // Leaves time for any further request. The list must then be unchanged, with no rows added
        // or repeated.
        idle(1500)
        assertEquals(day, allRows(rv).map { text(it, R.id.tv_orderId) })
    }

    @Test
    fun aDateWithoutOrdersShowsTheNoDataViewEvenAfterPaging() {
        addOrders("2026-12-12", 11)
        val report = orderReport(signIn(server))
        val view = report.requireView()
        val rv = view.findViewById<RecyclerView>(R.id.rv_orderReport)
        // The picker starts on today's date, and the store has no orders for today.
        assertTrue(waitUntil { view.findViewById<View>(R.id.no_data_found).visibility == View.VISIBLE }) // today: none
        pickDate(report, 2026, 12, 12)
        assertTrue(waitUntil { rv.visibility == View.VISIBLE && rv.adapter?.itemCount == 10 })
        scrollToEnd(rv)
        assertTrue(waitUntil { rv.adapter?.itemCount == 12 })
        // A day with no orders, chosen after paging had reached page 2. Rows from the earlier day
        // must not remain.
        pickDate(report, 2026, 12, 11)
        // The wait's result is not asserted. If it times out, the two assertEquals below report
        // the actual visibilities.
        waitUntil { view.findViewById<View>(R.id.no_data_found).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.no_data_found).visibility)
        assertEquals(View.GONE, rv.visibility)
    }

    @Test
    fun theStatusCountsCoverTheChosenMonths() {
        val report = orderReport(signIn(server))
        val view = report.requireView()
        // Start and end are both the first of a month. The expected counts below cover every order
        // created in November or December 2026.
        pickFrom(view.findViewById(R.id.txt_startdate), 2026, 11, 1)
        pickFrom(view.findViewById(R.id.txt_endDate), 2026, 12, 1)
        val stats = server.store().read { root ->
            root.getAsJsonArray("orders").map { it.asJsonObject }
                .filter { it.get("created_date").asString.substring(0, 7) in setOf("2026-11", "2026-12") }
                .map { it.get("stat").asInt }
        }
        // The order matches the three TextViews in shown(): received is stat 9 or 21, not received
        // is 12, cancelled is 5 or 25. For example, stats [9, 21, 12, 5] give ["2", "1", "1"].
        val expected = listOf(stats.count { it == 9 || it == 21 }, stats.count { it == 12 }, stats.count { it == 5 || it == 25 })
            .map { it.toString() }
        val shown = { listOf(R.id.receivedCount_tv, R.id.notreceivedCount_tv, R.id.cancelNo_tv).map { view.findViewById<TextView>(it).text.toString() } }
        // Not asserted itself. The assertEquals after it shows both lists if they never match.
        waitUntil { shown() == expected }
        assertEquals(expected, shown())
    }

    @Test
    fun theProductRankingsOrderTheStoredProducts() {
        val report = productReport(signIn(server))
        val view = report.requireView()
        // Maps id to name in the store's order (associate keeps insertion order).
        val names = server.store().read { root -> root.getAsJsonArray("products").associate { it.asJsonObject.get("id").asInt to it.asJsonObject.get("name").asString } }
        val sold = soldQuantities()
        // Top selling means most sold first, with ties broken by ascending id. A product with no
        // sales counts 0. For example, sold {1: 3, 2: 3, 3: 0} gives ids 1, 2, 3.
        val bySold = names.keys.sortedWith(compareBy<Int>({ -(sold[it] ?: 0) }, { it })).map { names[it]!! }
        assertTrue(waitUntil { rowNames(view.findViewById(R.id.rv_topSelling)) == bySold })
        // Lowest selling means least sold first, again with ties by ascending id, so unsold
        // products lead the list.
        val lowest = names.keys.sortedWith(compareBy<Int>({ sold[it] ?: 0 }, { it })).map { names[it]!! }
        view.findViewById<View>(R.id.ll_LowestSellText).performClick()
        assertTrue(waitUntil { rowNames(view.findViewById(R.id.rv_lowSelling)) == lowest })
        // These four rankings are only checked for being filled after their header is clicked. The
        // visit rankings are checked more closely below.
        for ((header, list) in listOf(R.id.ll_TopRatedText to R.id.rv_topRated, R.id.ll_LowestRatedText to R.id.rv_LowestRated,
                R.id.ll_MostVisitedText to R.id.rv_MostVisited, R.id.ll_LowestVisitedText to R.id.rv_LowestVisited)) {
            view.findViewById<View>(header).performClick()
            assertTrue(waitUntil { rowNames(view.findViewById(list)).isNotEmpty() })
        }
        val visits = server.store().read { root -> root.getAsJsonArray("products").associate { p ->
            p.asJsonObject.get("id").asInt to p.asJsonObject.getAsJsonArray("variants").sumOf { it.asJsonObject.get("visits")?.asInt ?: 0 } } }
        // Only the first row is checked. With equal visit counts, maxByOrNull and minByOrNull keep
        // the first product in store order.
        assertEquals(names[visits.maxByOrNull { it.value }!!.key], rowNames(view.findViewById(R.id.rv_MostVisited))[0])
        assertEquals(names[visits.minByOrNull { it.value }!!.key], rowNames(view.findViewById(R.id.rv_LowestVisited))[0])
    }

    @Test
    fun theTopSellingListLoadsItsNextPageAtTheEndAndNothingPastIt() {
        // The test expects 12 products in all: a first page of 10 and a second of 2.
        addProducts(8)
        val report = productReport(signIn(server))
        val rv = report.requireView().findViewById<RecyclerView>(R.id.rv_topSelling)
        assertTrue(waitUntil { rv.adapter?.itemCount == 10 })
        scrollToEnd(rv)
        assertTrue(waitUntil { rv.adapter?.itemCount == 12 })
        scrollToEnd(rv)
        idle(1500)
        val all = allRows(rv).map { text(it, R.id.tv_Sku) }
        // Twelve rows with twelve distinct SKUs means the second page added the rest and repeated
        // nothing. The added products each have their own "NHR-EXTRA-n" SKU.
        assertEquals(12, all.size)
        assertEquals(12, all.toSet().size)
    }

    @Test
    fun eachRankingLoadsItsOwnNextPageAfterAnotherWasPaged() {
        // Pages the top-selling list first, so the lowest-selling list must still fetch its own
        // second page rather than reuse that paging state.
        addProducts(8)
        val view = productReport(signIn(server)).requireView()
        val top = view.findViewById<RecyclerView>(R.id.rv_topSelling)
        assertTrue(waitUntil { top.adapter?.itemCount == 10 })
        scrollToEnd(top)
        assertTrue(waitUntil { top.adapter?.itemCount == 12 })

        view.findViewById<View>(R.id.ll_LowestSellText).performClick()
        val low = view.findViewById<RecyclerView>(R.id.rv_lowSelling)
        assertTrue(waitUntil { low.adapter?.itemCount == 10 })
        scrollToEnd(low)
        // The wait is not asserted. The distinct-SKU count below is the check.
        waitUntil { low.adapter?.itemCount == 12 }
        // Laid out 4000 px tall, instead of the default 1920, so that enough child rows are
        // created for all twelve to be counted.
        layout(low, 4000)
        val skus = (0 until low.childCount).map { text(low.getChildAt(it), R.id.tv_Sku) }
        assertEquals(12, skus.toSet().size)
    }

    // ---------------------------------------------------------------- helpers

    private fun shown(main: MainActivity): Fragment {
        // Lets a pending navigation finish before the nav host is read. The !! fails the test if
        // no fragment is hosted.
        idle(500)
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun layout(rv: RecyclerView, height: Int = 1920) {
        // Uses exact specs of 1080 px wide by the given height, so the list always gets a definite
        // size.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, height)
    }

    private fun rows(rv: RecyclerView): List<View> {
        // Only rows attached as children after layout are returned, so rows beyond the laid-out
        // height are not included.
        idle(100)
        layout(rv)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Every row of the list, bound one by one through the list's own adapter. */
    private fun allRows(rv: RecyclerView): List<View> {
        // A list whose adapter is not set yet yields no rows.
        val adapter = rv.adapter ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each row is a fresh holder made for this check, not a child of the list, so reading it
        // leaves the list's own children unchanged.
        return (0 until a.itemCount).map { i -> a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
    }

    private fun rowNames(rv: RecyclerView) = allRows(rv).map { text(it, R.id.tv_proName) }

    private fun scrollToEnd(rv: RecyclerView) {
        // A short 600 px layout, then a scroll far beyond any content height, leaves the list at
        // its last item.
        layout(rv, 600)
        rv.scrollBy(0, 100_000)
        idle(300)
    }

    private fun tapMenu(main: MainActivity, group: String, item: String) {
        // Fails with NoSuchElementException if no drawer group has that label.
        val row = rows(main.findViewById(R.id.rv_navItem)).first { text(it, R.id.nav_menuname) == group }
        row.performClick()
        // The submenu rows are in the group row's own nested list, rv_navDash.
        val sub = rows(row.findViewById(R.id.rv_navDash)).first { text(it, R.id.tv_submenuName) == item }
        sub.performClick()
        idle(500)
    }

    private fun submenu(menuText: String): JsonObject = server.store().account().getAsJsonArray("left_menu")
        .flatMap { it.asJsonObject.getAsJsonArray("submenu") }.map { it.asJsonObject }.first { it.get("menutext").asString == menuText }

    private fun orderReport(main: MainActivity): OrderReportFragment {
        // Waits until the fragment has created its view, because callers use requireView().
        assertTrue(waitUntil { main.supportFragmentManager.fragments.any { it is OrderReportFragment && it.view != null } })
        idle(500)
        return main.supportFragmentManager.fragments.filterIsInstance<OrderReportFragment>().first()
    }

    private fun productReport(main: MainActivity): ProductReportFragment {
        val dash = shown(main) as DashBoardFragment
        // Tab 1 is the product report, the second label in the dashboard test.
        dash.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        assertTrue(describe(main), waitUntil {
            // On each poll the window's decor view is measured and laid out at 1080×1920 before
            // the fragment's visibility is checked. describe(main) supplies the failure message.
            main.window.decorView.let { it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); it.layout(0, 0, 1080, 1920) }
            main.supportFragmentManager.fragments.any { it is ProductReportFragment && it.isVisible }
        })
        idle(500)
        return main.supportFragmentManager.fragments.filterIsInstance<ProductReportFragment>().first()
    }

    /** Picks the day through the report's date field and its picker dialog (month 1–12). */
    private fun pickDate(report: OrderReportFragment, year: Int, month: Int, day: Int) =
        pickFrom(report.requireView().findViewById(R.id.txt_date), year, month, day)

    private fun pickFrom(field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        // The field's click must have opened a DatePickerDialog; otherwise the cast fails.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0, so the 1-based month is lowered by one.
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(300)
    }

    /** The seller's orders of the day, newest first. */
    private fun storedOrders(day: String): List<JsonObject> = server.store().read { root ->
        root.getAsJsonArray("orders").map { it.asJsonObject }.filter { it.get("created_date").asString.startsWith(day) }
            .sortedByDescending { it.get("created_date").asString }
    }

    private fun addOrders(day: String, n: Int) = server.store().update { root ->
        val orders = root.getAsJsonArray("orders")
        // The day's first stored order serves as the template. first throws if that day has none,
        // so the day must already hold an order.
        val base = orders.map { it.asJsonObject }.first { it.get("created_date").asString.startsWith(day) }
        for (i in 1..n) orders.add(base.deepCopy().apply {
            addProperty("id", 9900 + i)
            addProperty("custom_order_id", "BX-EXTRA-$i")
            // Copy i gets id 9900+i and time 01:0i on the day. For example, i = 3 gives
            // "2026-12-12 01:03:00".
            addProperty("created_date", String.format("%s 01:%02d:00", day, i))
        })
    }

    private fun addProducts(n: Int) = server.store().update { root ->
        val products = root.getAsJsonArray("products")
        // Every added product copies the first stored product, so only id, name and sku differ.
        val base = products[0].asJsonObject
        for (i in 1..n) products.add(base.deepCopy().apply {
            addProperty("id", 6000 + i)
            addProperty("name", "Extra product $i")
            addProperty("sku", "NHR-EXTRA-$i")
        })
    }

    private fun hasSession() = server.store().read { root ->
        root.getAsJsonArray("sessions").any { it.asJsonObject.get("device_id")?.asString == "device-1" }
    }

    private fun grandTotal(o: JsonObject): Double = o.getAsJsonArray("items").map { it.asJsonObject }.sumOf {
        // Each item adds quantity × (unit_price − discount + tax + additional_shipping). The
        // order's shipping is then added and its cart_discount taken off. For example, qty 2 at 10
        // − 1 + 0.5 + 0 gives 19, and with shipping 3 and cart discount 2 the total is 20.
        it.get("quantity").asInt * (it.get("unit_price").asDouble - it.get("discount").asDouble + it.get("tax").asDouble + it.get("additional_shipping").asDouble)
    } + o.get("shipping").asDouble - o.get("cart_discount").asDouble

    private fun soldQuantities(): Map<Int, Int> = server.store().read { root ->
        val sold = HashMap<Int, Int>()
        for (o in root.getAsJsonArray("orders").map { it.asJsonObject }) {
            // Orders in stat 5 or 25, the statuses counted as cancelled above, add nothing to the
            // sold quantities.
            if (o.get("stat").asInt in setOf(5, 25)) continue
            for (it in o.getAsJsonArray("items")) {
                val item = it.asJsonObject
                // merge adds up the quantities when several items, in one order or across orders,
                // share a product_id.
                sold.merge(item.get("product_id").asInt, item.get("quantity").asInt, Int::plus)
            }
        }
        sold
    }
}
