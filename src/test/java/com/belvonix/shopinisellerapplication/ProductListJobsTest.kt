package com.belvonix.shopinisellerapplication

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.ui.home.ui.filter.FilterActivity
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.product.VariantListFragmentPopup
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Product list jobs and the sort sheet, from the drawer's Products entry. */
@RunWith(RobolectricTestRunner::class)
class ProductListJobsTest {
    private val server = startStandIn()

    @After
    fun tearDown() = server.stop()

    private fun openProducts(main: MainActivity = signIn(server)): ProductFragment {
        main.findViewById<View>(R.id.nav_products).performClick()
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentByTag("1")?.isVisible == true })
        val fragment = main.supportFragmentManager.findFragmentByTag("1") as ProductFragment
        assertTrue(waitUntil { rows(fragment).isNotEmpty() })
        return fragment
    }

    /** The list's rows, all laid out. */
    private fun rows(fragment: ProductFragment): List<View> {
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rv_pro)
        if (!rv.isShown) return emptyList()
        layOut(rv)
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun layOut(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1080, rv.measuredHeight)
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun names(fragment: ProductFragment) = rows(fragment).map { text(it, R.id.tv_proName) }

    private fun row(fragment: ProductFragment, name: String) = rows(fragment).first { text(it, R.id.tv_proName).startsWith(name) }

    private fun stored(id: Int): JsonObject = server.store().read { root ->
        root.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("id").asInt == id }.deepCopy()
    }

    /** The showing dialog that holds a view with this id. */
    private fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** The sort sheet the Sort button opens. */
    private fun sortSheet(fragment: ProductFragment): Dialog {
        fragment.requireView().findViewById<View>(R.id.sort_ll).performClick()
        assertTrue(waitUntil { dialogWith(R.id.rlAll) != null })
        return dialogWith(R.id.rlAll)!!
    }

    private fun typeInto(view: TextView, value: String) {
        view.text = value
        idle()
    }

    /** In the status dialog: picks the status (if given), writes the note and applies. */
    private fun applyStatus(status: String?, note: String) {
        assertTrue(waitUntil { dialogWith(R.id.activeInactive_rg) != null })
        val dialog = dialogWith(R.id.activeInactive_rg)!!
        val group = dialog.findViewById<RadioGroup>(R.id.activeInactive_rg)
        if (status != null) (0 until group.childCount).map { group.getChildAt(it) as TextView }.first { it.text == status }.performClick()
        dialog.findViewById<EditText>(R.id.etNote).setText(note)
        dialog.findViewById<View>(R.id.apply_tv).performClick()
        idle()
    }

    @Test
    fun thePlanShowsTheAddButtonAndAnExpiredPlanHidesItAndTheEditIcon() {
        val fragment = openProducts()
        assertTrue(waitUntil { fragment.requireView().findViewById<View>(R.id.addFloatingButton).visibility == View.VISIBLE })
        rows(fragment)[0].findViewById<CheckBox>(R.id.checkbox_product).performClick()
        assertTrue(waitUntil { dialogWith(R.id.ivEdit) != null })
        assertEquals(View.VISIBLE, dialogWith(R.id.ivEdit)!!.findViewById<View>(R.id.ivEdit).visibility)
        dialogWith(R.id.ivEdit)!!.cancel()

        server.store().update { it.getAsJsonObject("account").getAsJsonObject("plan").addProperty("validity_upto", "2020-01-01") }
        val expired = openProducts()
        idle(1000)
        assertEquals(View.GONE, expired.requireView().findViewById<View>(R.id.addFloatingButton).visibility)
        rows(expired)[0].findViewById<CheckBox>(R.id.checkbox_product).performClick()
        assertTrue(waitUntil { dialogWith(R.id.ivEdit) != null })
        assertEquals(View.GONE, dialogWith(R.id.ivEdit)!!.findViewById<View>(R.id.ivEdit).visibility)
    }

    @Test
    fun theListShowsTheStoredProductsNewestFirstAndLoadsTheNextPageAtTheEnd() {
        server.store().update { root ->
            val products = root.getAsJsonArray("products")
            val model = products[3].asJsonObject
            for (i in 1..8) products.add(model.deepCopy().apply {
                addProperty("id", 6000 + i)
                addProperty("name", "Old shirt $i")
                addProperty("created_date", "2024-01-0$i 10:00:00")
            })
        }
        val fragment = openProducts()
        val first = names(fragment)
        assertEquals(10, first.size)
        assertEquals(listOf("Anker Silicone Case for Galaxy A15", "Xiaomi Redmi Buds 4 Lite", "Samsung Galaxy A15 128GB", "Men's Cotton Crew-Neck T-Shirt"), first.take(4))
        assertEquals("Variant 1", text(rows(fragment)[0], R.id.tv_Variant))

        val scroll = fragment.requireView().findViewById<NestedScrollView>(R.id.point_sv)
        scroll.scrollTo(0, 100_000)
        assertTrue(waitUntil { names(fragment).size == 12 })
        assertEquals(listOf("Old shirt 2", "Old shirt 1"), names(fragment).takeLast(2))

        scroll.scrollTo(0, 200_000)
        idle(1000)
        assertEquals(12, names(fragment).size)
    }

    @Test
    fun aKeywordNarrowsTheListAndOneThatMatchesNothingShowsNoData() {
        val fragment = openProducts()
        val search = fragment.requireView().findViewById<TextView>(R.id.searchView)
        typeInto(search, "Galaxy")
        assertTrue(waitUntil { names(fragment) == listOf("Anker Silicone Case for Galaxy A15", "Samsung Galaxy A15 128GB") })

        typeInto(search, "no such thing")
        assertTrue(waitUntil { fragment.requireView().findViewById<View>(R.id.no_data_found).isShown })
        assertEquals(emptyList<String>(), names(fragment))
    }

    /** The titles of a filter section's rows after opening it by its header. */
    private fun filterRows(filter: FilterActivity, header: Int, list: Int): List<View> {
        filter.findViewById<View>(header).performClick()
        val rv = filter.findViewById<RecyclerView>(list)
        layOut(rv)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** From the product list: Filter, a category and/or a brand, Apply; the product list it comes back to. */
    private fun applyFilter(main: MainActivity, category: String?, brand: String?): ProductFragment {
        (main.supportFragmentManager.findFragmentByTag("1") as ProductFragment).requireView().findViewById<View>(R.id.filter_ll).performClick()
        val filter = follow(main, FilterActivity::class.java)
        idle(1000)
        val categories = filterRows(filter, R.id.rl_category, R.id.rv_cat_filter)
        if (category != null) categories.first { text(it, R.id.title_tv) == category }.findViewById<CheckBox>(R.id.filter_cb).performClick()
        val brands = filterRows(filter, R.id.rl_brand, R.id.rv_brand)
        assertEquals(listOf("Samsung", "Xiaomi", "Anker", "Nahrain Wear"), brands.map { text(it, R.id.title_tv) })
        if (brand != null) brands.first { text(it, R.id.title_tv) == brand }.performClick()
        filter.findViewById<View>(R.id.apply_btn).performClick()
        val back = follow(filter, MainActivity::class.java)
        assertTrue(waitUntil { back.supportFragmentManager.findFragmentByTag("1")?.isVisible == true })
        return back.supportFragmentManager.findFragmentByTag("1") as ProductFragment
    }

    @Test
    fun aCategoryOrABrandChosenInTheFilterListsOnlyTheirProductsAndClearAllListsThemAll() {
        val main = signIn(server)
        openProducts(main)
        val byCategory = applyFilter(main, "Mobile Phones & Accessories", null)
        assertTrue(waitUntil { names(byCategory) == listOf("Anker Silicone Case for Galaxy A15", "Samsung Galaxy A15 128GB") })
        val byBrand = applyFilter(byCategory.requireActivity() as MainActivity, null, "Xiaomi")
        assertTrue(waitUntil { names(byBrand) == listOf("Xiaomi Redmi Buds 4 Lite") })
        val clearAll = byBrand.requireView().findViewById<View>(R.id.filterclearall_tv)
        assertTrue(clearAll.isShown)
        clearAll.performClick()
        assertTrue(waitUntil { names(byBrand).size == 4 })
        assertEquals(View.GONE, byBrand.requireView().findViewById<View>(R.id.selectedfiltered_ll).visibility)
    }

    @Test
    fun oneProductsStatusShowsItsHistoryAndChangesWithANoteButNotWithout() {
        val fragment = openProducts()
        row(fragment, "Xiaomi").findViewById<View>(R.id.tv_orderStatus).performClick()
        assertTrue(waitUntil { dialogWith(R.id.rcvActiveInActiveNotes)?.findViewById<RecyclerView>(R.id.rcvActiveInActiveNotes)?.adapter?.itemCount == 2 })
        val history = dialogWith(R.id.rcvActiveInActiveNotes)!!.findViewById<RecyclerView>(R.id.rcvActiveInActiveNotes)
        layOut(history)
        val firstNote = history.findViewHolderForAdapterPosition(0)!!.itemView
        val storedNewest = stored(5002).getAsJsonArray("activity").map { it.asJsonObject }.maxByOrNull { it.get("date").asString }!!
        assertEquals(storedNewest.get("note").asString, text(firstNote, R.id.txt_note))

        applyStatus(null, "No status chosen")
        assertEquals(fragment.getString(R.string.select_status), ShadowToast.getTextOfLatestToast())
        applyStatus("Inactive", "")
        assertEquals(fragment.getString(R.string.enter_notes), ShadowToast.getTextOfLatestToast())
        assertEquals("Active", stored(5002).get("status").asString)

        applyStatus(null, "Out of stock for a month")
        assertTrue(waitUntil { stored(5002).get("status").asString == "Inactive" })
        val line = stored(5002).getAsJsonArray("activity").last().asJsonObject
        assertEquals("Out of stock for a month", line.get("note").asString)
        assertEquals("Inactive", line.get("status_action").asString)
        assertEquals("Inactive", text(row(fragment, "Xiaomi"), R.id.tv_orderStatus))

        // The next product's dialog opens with no status chosen.
        assertTrue(waitUntil { dialogWith(R.id.activeInactive_rg) == null })
        row(fragment, "Samsung").findViewById<View>(R.id.tv_orderStatus).performClick()
        applyStatus(null, "Price check")
        assertEquals(fragment.getString(R.string.select_status), ShadowToast.getTextOfLatestToast())
        idle(1000)
        assertEquals("Active", stored(5001).get("status").asString)
    }

    @Test
    fun severalCheckedProductsChangeStatusTogether() {
        val fragment = openProducts()
        row(fragment, "Xiaomi").findViewById<CheckBox>(R.id.checkbox_product).performClick()
        assertTrue(waitUntil { dialogWith(R.id.ivActive) != null })
        dialogWith(R.id.ivActive)!!.cancel()
        idle()
        row(fragment, "Samsung").findViewById<CheckBox>(R.id.checkbox_product).performClick()
        assertTrue(waitUntil { dialogWith(R.id.ivInactive) != null })
        dialogWith(R.id.ivInactive)!!.findViewById<View>(R.id.ivInactive).performClick()
        applyStatus("Inactive", "Season over")
        assertTrue(waitUntil { listOf(5001, 5002).all { stored(it).get("status").asString == "Inactive" } })
        assertEquals("Season over", stored(5001).getAsJsonArray("activity").last().asJsonObject.get("note").asString)
        assertEquals("Active", stored(5004).get("status").asString)
    }

    @Test
    fun aDisapprovedProductShowsItsNote() {
        val fragment = openProducts()
        row(fragment, "Anker").findViewById<View>(R.id.approvalIv).performClick()
        assertTrue(waitUntil { dialogWith(R.id.noteTv) != null })
        val dialog = dialogWith(R.id.noteTv)!!
        assertEquals(stored(5003).get("disapproval_note").asString, dialog.findViewById<TextView>(R.id.noteTv).text.toString())
        assertEquals("content.team", dialog.findViewById<TextView>(R.id.disapprovedbyTxtVw).text.toString())
    }

    /** Opens the row's variant popup and waits for its list. */
    private fun variantPopup(main: MainActivity, fragment: ProductFragment, name: String, count: Int): RecyclerView {
        row(fragment, name).findViewById<View>(R.id.tv_Variant).performClick()
        assertTrue(waitUntil { main.supportFragmentManager.fragments.any { it is VariantListFragmentPopup && it.dialog?.isShowing == true } })
        val popup = main.supportFragmentManager.fragments.first { it is VariantListFragmentPopup } as VariantListFragmentPopup
        val variants = popup.requireView().findViewById<RecyclerView>(R.id.rvVarientList)
        assertTrue(waitUntil { variants.adapter?.itemCount == count })
        layOut(variants)
        return variants
    }

    private fun deleteVariant(variants: RecyclerView, index: Int) {
        variants.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.tv_orderStatus).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun variantSkus(id: Int) = stored(id).getAsJsonArray("variants").map { it.asJsonObject.get("sku").asString }

    @Test
    fun theVariantPopupListsTheVariantsAndDeletingOneRemovesItEverywhere() {
        val main = signIn(server)
        val fragment = openProducts(main)
        val variants = variantPopup(main, fragment, "Men's", 4)
        val skus = variantSkus(5004)
        assertEquals(skus, (0 until 4).map { text(variants.findViewHolderForAdapterPosition(it)!!.itemView, R.id.tv_Sku) })

        // A tap on a variant row does nothing.
        variants.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        deleteVariant(variants, 1)
        assertTrue(waitUntil { variantSkus(5004) == skus - skus[1] })
        assertTrue(waitUntil { variants.adapter?.itemCount == 3 })
        assertEquals("Variant 3", text(row(fragment, "Men's"), R.id.tv_Variant))

        // A second delete removes only its own row.
        layOut(variants)
        deleteVariant(variants, 0)
        assertTrue(waitUntil { variantSkus(5004) == skus - skus[1] - skus[0] })
        idle(1000)
        layOut(variants)
        assertEquals(listOf(skus[2], skus[3]), (0 until variants.adapter!!.itemCount).map { text(variants.findViewHolderForAdapterPosition(it)!!.itemView, R.id.tv_Sku) })
    }

    @Test
    fun deletingAVariantWhileTheListIsSortedUpdatesThatRowsCount() {
        val main = signIn(server)
        val fragment = openProducts(main)
        sortSheet(fragment).findViewById<View>(R.id.rlActive).performClick()
        assertTrue(waitUntil { names(fragment).size == 3 })

        deleteVariant(variantPopup(main, fragment, "Men's", 4), 0)
        assertTrue(waitUntil { variantSkus(5004).size == 3 })
        assertTrue(waitUntil { text(row(fragment, "Men's"), R.id.tv_Variant) == "Variant 3" })
    }

    @Test
    fun theSortSheetListsAllActiveOrInactiveProductsWithTheirCounts() {
        val fragment = openProducts()
        val sheet = sortSheet(fragment)
        assertEquals("(4)", sheet.findViewById<TextView>(R.id.allcountTv).text.toString())
        assertEquals("(3)", sheet.findViewById<TextView>(R.id.sort_itemCount).text.toString())
        assertEquals("(1)", sheet.findViewById<TextView>(R.id.sort_InitemCount).text.toString())

        sheet.findViewById<View>(R.id.rlInactive).performClick()
        assertTrue(waitUntil { names(fragment) == listOf("Anker Silicone Case for Galaxy A15") })
        val again = sortSheet(fragment)
        assertEquals("(4)", again.findViewById<TextView>(R.id.allcountTv).text.toString())
        again.findViewById<View>(R.id.rlActive).performClick()
        assertTrue(waitUntil { names(fragment).size == 3 && "Anker Silicone Case for Galaxy A15" !in names(fragment) })
        sortSheet(fragment).findViewById<View>(R.id.rlAll).performClick()
        assertTrue(waitUntil { names(fragment).size == 4 })
    }
}
