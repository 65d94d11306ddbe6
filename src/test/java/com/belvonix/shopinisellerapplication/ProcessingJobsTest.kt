/*
 * Tests the seller product processing screen. It lists ordered products grouped under their order
 * number, shows status totals, and lets the seller mark products as processed. openProcessing
 * signs in and opens the drawer item. shownGroups reads the list as an
 * order-number-to-product-names map in screen order. total reads the product and order figures of
 * one totals block. pick opens a bottom-bar sheet and taps a row. The marking tests go through a
 * confirmation sheet and then an AlertDialog, and check the stored is_checked_by_seller flag as
 * well as the screen.
 */
package com.belvonix.shopinisellerapplication

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Seller product processing, from the drawer's "- Processing Seller Products". */
@RunWith(RobolectricTestRunner::class)
class ProcessingJobsTest {
    private val server = startStandIn()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theListGroupsTheOrderedProductsWithTheStoresTotalsAndLoadsTheNextPageAtTheEnd() {
        // Ten more Equipped orders, each with one processed product, older than the seeded ones.
        server.store().update { root ->
            val orders = root.getAsJsonArray("orders")
            // Order 9002 is Equipped. Its copies inherit its processed product.
            val equipped = orders.map { it.asJsonObject }.first { it.get("id").asInt == 9002 }
            for (n in 1..10) orders.add(equipped.deepCopy().apply {
                addProperty("id", 9200 + n)
                addProperty("custom_order_id", "BX-2609%02d-92%02d".format(n, n))
                addProperty("created_date", "2026-09-%02d 09:00:00".format(n))
                // Each copy's first item gets its own id, 72001 to 72010, so the copies do not
                // share product ids.
                getAsJsonArray("items")[0].asJsonObject.addProperty("id", 72000 + n)
            })
        }
        val main = openProcessing()
        // The first page shows ten order groups.
        assertTrue(waitUntil { shownGroups(main).size == 10 })
        // Groups run newest order first.
        assertEquals(listOf("BX-261213-9007", "BX-261212-9001", "BX-261210-9002"), shownGroups(main).keys.take(3))
        assertEquals(listOf("Samsung Galaxy A15 128GB", "Xiaomi Redmi Buds 4 Lite"), shownGroups(main)["BX-261212-9001"])
        assertEquals(listOf("2", "1"), total(main, R.id.pendingPro, R.id.pendingOrder))
        assertEquals(listOf("1", "1"), total(main, R.id.checkedPro, R.id.checkedOrder))
        // The seeded processed product plus the ten copies gives eleven processed products in
        // eleven orders.
        assertEquals(listOf("11", "11"), total(main, R.id.processedPro, R.id.processedOrder))
        assertEquals(listOf("1", "1"), total(main, R.id.problemPro, R.id.problemOrder))

        val scroll = main.findViewById<NestedScrollView>(R.id.point_sv)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // The three seeded orders plus the ten copies make 13 groups.
        assertTrue(waitUntil { shownGroups(main).size == 13 })
        // The oldest copy, dated 2026-09-01, ends the list.
        assertEquals("BX-260901-9201", shownGroups(main).keys.last())
    }

    @Test
    fun theKeywordNarrowsTheProductsAndOneThatMatchesNothingShowsNone() {
        val main = openProcessing()
        assertTrue(waitUntil { shownGroups(main).size == 3 })
        // The search field is set as a plain TextView text. The list narrows with no submit step.
        main.findViewById<TextView>(R.id.orderSearchView).text = "Buds"
        assertTrue(waitUntil { shownGroups(main) == mapOf("BX-261212-9001" to listOf("Xiaomi Redmi Buds 4 Lite")) })
        main.findViewById<TextView>(R.id.orderSearchView).text = "no such product"
        assertTrue(waitUntil { main.findViewById<View>(R.id.no_data_found).isShown })
    }

    @Test
    fun theStatusSheetsNarrowTheListToTheChosenStatuses() {
        val main = openProcessing()
        assertTrue(waitUntil { shownGroups(main).size == 3 })
        pick(main, R.id.order_ll, R.id.rlInactive)
        // The rlInactive choice keeps orders 9007 and 9002 and drops 9001.
        assertTrue(waitUntil { shownGroups(main).keys.toList() == listOf("BX-261213-9007", "BX-261210-9002") })
        pick(main, R.id.process_ll, R.id.rlProb)
        // The problem status then narrows 9007 to its one product.
        assertTrue(waitUntil { shownGroups(main) == mapOf("BX-261213-9007" to listOf("Samsung Galaxy A15 128GB")) })
    }

    @Test
    fun aProcessingFilterThatMatchesNothingShowsNoProducts() {
        val main = openProcessing()
        assertTrue(waitUntil { shownGroups(main).size == 3 })
        pick(main, R.id.order_ll, R.id.rlActive)
        // Active orders combined with the problem status match nothing.
        pick(main, R.id.process_ll, R.id.rlProb)
        assertTrue(waitUntil { main.findViewById<View>(R.id.no_data_found).isShown })
        assertEquals(View.GONE, main.findViewById<View>(R.id.rvOrder).visibility)
    }

    @Test
    fun checkingAProductAndConfirmingMarksItProcessed() {
        val main = openProcessing()
        assertTrue(waitUntil { shownGroups(main).size == 3 })
        // Ticks the first product of order 9001.
        productRow(main, "BX-261212-9001", 0).findViewById<CheckBox>(R.id.checkbox_process).performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvCheck)
        assertEquals("Mark as processed", confirm.text.toString())
        confirm.performClick()
        // The AlertDialog comes only after the confirmation is handled, so the test waits for it
        // to show.
        assertTrue(waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val message = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("1 product(s) marked as processed",
            message.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The store must now hold 1 in is_checked_by_seller for that item.
        assertEquals(1, server.store().read { root ->
            root.getAsJsonArray("orders").map { it.asJsonObject }.first { it.get("id").asInt == 9001 }
                .getAsJsonArray("items")[0].asJsonObject.get("is_checked_by_seller").asInt
        })
        assertEquals(View.GONE, productRow(main, "BX-261212-9001", 0).findViewById<View>(R.id.checkbox_process).visibility)

        pick(main, R.id.order_ll, R.id.allStatusRl)
        // Switching back to all statuses reloads the totals: processed rises from 1/1 to 2/2 and
        // pending drops from 2 products to 1.
        assertTrue(waitUntil { total(main, R.id.processedPro, R.id.processedOrder) == listOf("2", "2") })
        assertEquals(listOf("1", "1"), total(main, R.id.pendingPro, R.id.pendingOrder))
    }

    @Test
    fun checkingTwoProductsOfAnOrderAndConfirmingMarksBothProcessed() {
        val main = openProcessing()
        assertTrue(waitUntil { shownGroups(main).size == 3 })
        // Both products are ticked before a single confirmation.
        for (i in 0..1) productRow(main, "BX-261212-9001", i).findViewById<CheckBox>(R.id.checkbox_process).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvCheck).performClick()
        assertTrue(waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(1, 1), server.store().read { root ->
            root.getAsJsonArray("orders").map { it.asJsonObject }.first { it.get("id").asInt == 9001 }
                .getAsJsonArray("items").map { it.asJsonObject.get("is_checked_by_seller").asInt }
        })
        assertEquals(listOf(View.GONE, View.GONE),
            (0..1).map { productRow(main, "BX-261212-9001", it).findViewById<View>(R.id.checkbox_process).visibility })
    }

    // ------------------------------------------------------------------ helpers

    private fun openProcessing(): MainActivity {
        val main = signIn(server)
        val groups = main.findViewById<RecyclerView>(R.id.rv_navItem)
        assertTrue(waitUntil { groups.adapter != null })
        layout(groups)
        for (i in 0 until groups.childCount) groups.getChildAt(i).performClick()
        layout(groups)
        rowWithText(groups, "- Processing Seller Products").performClick()
        idle()
        return main
    }

    /** Opens a sheet from the bottom bar and taps one of its rows. */
    private fun pick(main: MainActivity, bar: Int, choice: Int) {
        main.findViewById<View>(bar).performClick()
        idle()
        // The choice is looked up in the sheet the bar just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
        idle()
    }

    /** Order number -> the product names listed under it, as the screen shows them. */
    private fun shownGroups(main: MainActivity): Map<String, List<String>> {
        val list = main.findViewById<RecyclerView>(R.id.rvOrder)
        if (!list.isShown) return emptyMap()
        layout(list)
        // Keys keep the rows' screen order. If two rows showed the same number, associate would
        // keep the later one.
        return (0 until list.childCount).map { list.getChildAt(it) }.associate { row ->
            val products = row.findViewById<RecyclerView>(R.id.rvProcessList)
            // The number is the text after the first " : ". If the separator is missing, the whole
            // text is used.
            row.findViewById<TextView>(R.id.orderNumber).text.toString().substringAfter(" : ") to
                (0 until products.childCount).map { products.getChildAt(it).findViewById<TextView>(R.id.tvProName).text.toString() }
        }
    }

    private fun productRow(main: MainActivity, orderNumber: String, index: Int): View {
        val list = main.findViewById<RecyclerView>(R.id.rvOrder)
        layout(list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.orderNumber).text.endsWith(orderNumber) }
        return row.findViewById<RecyclerView>(R.id.rvProcessList).getChildAt(index)
    }

    /** The products and orders numbers of one totals block. */
    private fun total(main: MainActivity, products: Int, orders: Int): List<String> =
        listOf(products, orders).map { main.findViewById<TextView>(it).text.toString().substringAfterLast(" ") }
}
