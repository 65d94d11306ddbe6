/*
 * Tests the order lists reached from the drawer: paging, keyword search, the sort sheet, the
 * filter activity and the order details screen. Each test signs in, opens a drawer item by its
 * label, and compares the order numbers shown with the store's numbers sorted newest first by
 * created_date. pendingOrdersOnTwoPages adds eleven pending orders and checks both pages. The
 * search and filter tests build on it to show that a new query after paging starts again from the
 * first page. Filtering leaves MainActivity for OrderFilterActivity, and follow returns the
 * MainActivity shown after Apply, which later checks must use.
 */
package com.belvonix.shopinisellerapplication

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity
import com.belvonix.shopinisellerapplication.ui.home.ui.order_details.OrderDetailsFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.orderfilter.OrderFilterActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** Order jobs, from the drawer's order items as a seller reaches them. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    /**
     * Each test method's instance starts its own server, stopped in tearDown.
     */
    private val server = startStandIn()

    @After
    fun tearDown() = server.stop()

    @Test
    fun pendingOrdersShowTheStoredOnesNewestFirstAndTheNextPageLoadsAtTheEnd() {
        // All the checks for this test are in the helper.
        pendingOrdersOnTwoPages()
    }

    @Test
    fun aSearchAfterTheNextPageHasLoadedListsTheMatchesFromTheFirstPage() {
        val main = pendingOrdersOnTwoPages()
        // "Zainab" matches only order 9001. After two pages have loaded, the list must hold just
        // that match.
        search(main, "Zainab")
        assertTrue(waitUntil { shownOrderNumbers(main) == listOf("BX-261212-9001") })
    }

    @Test
    fun aShortSearchKeepsTheOrdersListedBeforeIt() {
        val main = pendingOrdersOnTwoPages()
        // Every added order number contains "91", yet the list stays equal to all pending orders.
        // A two-character keyword does not narrow it.
        search(main, "91")
        assertEquals(storedOrderNumbers { it.get("stat").asInt == 2 }, shownOrderNumbers(main))
    }

    @Test
    fun aFilterAppliedAfterTheNextPageHasLoadedListsTheFilteredOrdersFromTheFirstPage() {
        val main = pendingOrdersOnTwoPages()
        // The added orders have city_id 2, so a Baghdad-only filter leaves just 9001.
        val filtered = applyFilter(main, emptyList(), listOf("Baghdad"))
        assertTrue(waitUntil { shownOrderNumbers(filtered) == listOf("BX-261212-9001") })
    }

    @Test
    fun theSortSheetListsTheStatusesWithTheirCountsAndPickingOneListsThatStatus() {
        val main = signIn(server)
        openDrawerItem(main, "- Pending Orders")
        main.findViewById<View>(R.id.sort_ll).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_sort)
        layout(sheet)
        val row = rowWithText(sheet, "- Equipped Orders")
        // The sheet shows each status's order count in brackets. Equipped (stat 3) has two orders
        // in the store.
        assertEquals("(2)", row.findViewById<TextView>(R.id.sort_itemCount).text.toString())
        row.performClick()
        assertTrue(waitUntil { shownOrderNumbers(main) == storedOrderNumbers { it.get("stat").asInt == 3 } })
        // A search then narrows the listed orders at once, before the server's answer.
        main.findViewById<SearchView>(R.id.orderSearchView).setQuery("9007", true)
        assertEquals(listOf("BX-261213-9007"), shownOrderNumbers(main))
    }

    @Test
    fun aStatusWithNoOrdersShowsTheNoDataMessage() {
        val main = signIn(server)
        openDrawerItem(main, "- Ready For Shipment")
        // The store has no order in this status.
        assertTrue(waitUntil { main.findViewById<View>(R.id.no_data_found).isShown })
        assertEquals(View.GONE, main.findViewById<View>(R.id.rvOrder).visibility)
        // A short search on the empty list keeps it empty.
        search(main, "ab")
        assertTrue(main.findViewById<View>(R.id.no_data_found).isShown)
    }

    @Test
    fun theKeywordNarrowsTheListByCustomerNameOrOrderNumber() {
        val main = signIn(server)
        openDrawerItem(main, "- Equipped Orders")
        // The two Equipped orders, newest first.
        assertTrue(waitUntil { shownOrderNumbers(main) == listOf("BX-261213-9007", "BX-261210-9002") })
        search(main, "Karwan")
        assertTrue(waitUntil { shownOrderNumbers(main) == listOf("BX-261210-9002") })
        search(main, "9007")
        assertTrue(waitUntil { shownOrderNumbers(main) == listOf("BX-261213-9007") })
    }

    @Test
    fun aKeywordThatMatchesNothingShowsNoOrders() {
        val main = signIn(server)
        openDrawerItem(main, "- Equipped Orders")
        assertTrue(waitUntil { shownOrderNumbers(main).size == 2 })
        search(main, "Nobody by this name")
        // A keyword that matches nothing swaps the list for the no-data view.
        assertTrue(waitUntil { main.findViewById<View>(R.id.no_data_found).isShown })
    }

    @Test
    fun theFilterListsOnlyOrdersOfTheChosenCategoriesAndCitiesAndClearAllRemovesIt() {
        // Two more pending orders: 9003 (Basra, a smartphone) and 9005 (Najaf, earbuds).
        server.store().update { root ->
            root.getAsJsonArray("orders").map { it.asJsonObject }
                .filter { it.get("id").asInt in setOf(9003, 9005) }.forEach { it.addProperty("stat", 2) }
        }
        // With 9003 and 9005 set to pending, Pending holds three orders: those two and 9001.
        val main = signIn(server)
        openDrawerItem(main, "- Pending Orders")
        assertTrue(waitUntil { shownOrderNumbers(main).size == 3 })

        var filtered = applyFilter(main, listOf("Smartphones"), listOf("Basra"))
        // Smartphones together with Basra leaves only 9003.
        assertTrue(waitUntil { shownOrderNumbers(filtered) == listOf("BX-261205-9003") })

        filtered.findViewById<View>(R.id.filter_ll).performClick()
        val filter = follow(filtered, OrderFilterActivity::class.java)
        chooseInFilter(filter, listOf("Headphones"), emptyList())
        // Headphones is ticked and then Clear All is pressed before Apply, so the list must return
        // to every pending order.
        filter.findViewById<View>(R.id.clearall_tv).performClick()
        filter.findViewById<View>(R.id.apply_btn).performClick()
        // Apply opens another MainActivity, so the filtered screen reference is replaced.
        filtered = follow(filter, MainActivity::class.java)
        assertTrue(waitUntil { shownOrderNumbers(filtered) == storedOrderNumbers { it.get("stat").asInt == 2 } })
    }

    @Test
    fun tappingAnOrderShowsItsDetailsProductsAndVariants() {
        val main = signIn(server)
        openDrawerItem(main, "- Pending Orders")
        assertTrue(waitUntil { shownOrderNumbers(main).isNotEmpty() })
        val list = main.findViewById<RecyclerView>(R.id.rvOrder)
        // Two quick taps on the order open its details without an error.
        list.getChildAt(0).performClick()
        list.getChildAt(0).performClick()
        assertTrue(waitUntil {
            // Waits until the details fragment is visible and its product list has built both item
            // rows.
            main.supportFragmentManager.fragments.any { it is OrderDetailsFragment && it.isVisible } &&
                main.findViewById<RecyclerView>(R.id.rcv_review_products)?.childCount == 2
        })
        val order = server.store().read { root ->
            root.getAsJsonArray("orders").map { it.asJsonObject }.first { it.get("id").asInt == 9001 }
        }
        // The subtotal uses BigDecimal built from the JSON strings, so no double rounding enters
        // it. Each item adds (unit_price − discount + tax + additional_shipping) × quantity, with
        // no order-level shipping or cart discount.
        val subtotal = order.getAsJsonArray("items").map { it.asJsonObject }.fold(BigDecimal.ZERO) { sum, it ->
            sum + (BigDecimal(it.get("unit_price").asString) - BigDecimal(it.get("discount").asString) +
                BigDecimal(it.get("tax").asString) + BigDecimal(it.get("additional_shipping").asString)) *
                BigDecimal(it.get("quantity").asInt)
        }
        val details = main.supportFragmentManager.fragments.first { it is OrderDetailsFragment }.requireView()
        fun text(id: Int) = details.findViewById<TextView>(id).text.toString()
        assertEquals(order.get("custom_order_id").asString, text(R.id.txt_order_no))
        assertEquals(order.get("created_date").asString, text(R.id.txt_order_date_value))
        assertEquals("Pending", text(R.id.txt_order_status))
        assertEquals(order.get("payment_method_name").asString, text(R.id.txt_payment_type))
        assertEquals("Baghdad", text(R.id.txt_city))
        // setScale(2) gives two decimals, such as "12.50". It throws if the sum has more nonzero
        // decimals than that.
        assertEquals("$" + subtotal.setScale(2), text(R.id.txt_sub_total_value))
        val products = details.findViewById<RecyclerView>(R.id.rcv_review_products)
        layout(products)
        val rows = (0 until products.childCount).map { products.getChildAt(it) }
        assertEquals(listOf("Samsung Galaxy A15 128GB", "Xiaomi Redmi Buds 4 Lite"),
            rows.map { it.findViewById<TextView>(R.id.txt_product_title).text.toString() })
        assertEquals(listOf("Colour:Black", "Colour:Black"),
            rows.map { it.findViewById<TextView>(R.id.variantInfoTv).text.toString() })
        assertEquals(listOf("1", "2"), rows.map { it.findViewById<TextView>(R.id.txt_orderQuantity).text.toString() })
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Eleven more pending orders (older, in Erbil, other customers) so Pending has two pages; opens
     * Pending, checks the first page (the ten newest), scrolls to the end and checks that the second
     * page follows.
     */
    private fun pendingOrdersOnTwoPages(): MainActivity {
        server.store().update { root ->
            val orders = root.getAsJsonArray("orders")
            val first = orders[0].asJsonObject
            // Each copy of orders[0] is dated in October 2026 and set to city_id 2.
            for (n in 1..11) orders.add(first.deepCopy().apply {
                addProperty("id", 9100 + n)
                // n = 3 gives "BX-261003-9103" dated "2026-10-03 09:00:00".
                addProperty("custom_order_id", "BX-2610%02d-91%02d".format(n, n))
                addProperty("created_date", "2026-10-%02d 09:00:00".format(n))
                addProperty("customer_name", "Customer $n")
                addProperty("city_id", 2)
            })
        }
        val main = signIn(server)
        openDrawerItem(main, "- Pending Orders")
        val pending = storedOrderNumbers { it.get("stat").asInt == 2 }
        // The first page is the ten newest pending orders.
        assertTrue(waitUntil { shownOrderNumbers(main) == pending.take(10) })
        val scroll = main.findViewById<NestedScrollView>(R.id.point_sv)
        // The order list sits inside this NestedScrollView. Scrolling to the bottom of its child
        // is what must bring the second page.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // After the second page, all pending orders are listed in newest-first order.
        assertTrue(waitUntil { shownOrderNumbers(main) == pending })
        return main
    }

    /**
     * Sorts on the created_date strings, whose "yyyy-MM-dd HH:mm:ss" form sorts in time order.
     */
    private fun storedOrderNumbers(which: (JsonObject) -> Boolean): List<String> = server.store().read { root ->
        root.getAsJsonArray("orders").map { it.asJsonObject }.filter(which)
            .sortedByDescending { it.get("created_date").asString }.map { it.get("custom_order_id").asString }
    }

    private fun shownOrderNumbers(activity: MainActivity): List<String> {
        // A missing or hidden list counts as no orders, so a waitUntil on the numbers keeps
        // polling while the no-data view is up.
        val list = activity.findViewById<RecyclerView>(R.id.rvOrder) ?: return emptyList()
        if (!list.isShown) return emptyList()
        layout(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_orderId).text.toString() }
    }

    private fun search(main: MainActivity, keyword: String) {
        // Passing true submits the query, as pressing search would.
        main.findViewById<SearchView>(R.id.orderSearchView).setQuery(keyword, true)
        idle()
    }

    private fun applyFilter(main: MainActivity, categories: List<String>, cities: List<String>): MainActivity {
        main.findViewById<View>(R.id.filter_ll).performClick()
        val filter = follow(main, OrderFilterActivity::class.java)
        chooseInFilter(filter, categories, cities)
        filter.findViewById<View>(R.id.apply_btn).performClick()
        return follow(filter, MainActivity::class.java)
    }

    private fun chooseInFilter(filter: OrderFilterActivity, categories: List<String>, cities: List<String>) {
        // Categories go with rl_category and rv_cat_filter. Cities go with rl_brand and rv_city.
        for ((header, listId, names) in listOf(Triple(R.id.rl_category, R.id.rv_cat_filter, categories),
                Triple(R.id.rl_brand, R.id.rv_city, cities))) {
            // An empty choice list skips that section, leaving its header closed.
            if (names.isEmpty()) continue
            val list = filter.findViewById<RecyclerView>(listId)
            // Waits for the filter data before the section is expanded.
            assertTrue(waitUntil { filter.viewModel.orderFilterlist.value != null })
            filter.findViewById<View>(header).performClick()
            idle()
            layout(list)
            // Each named row's checkbox is clicked once, so a name already ticked would be
            // unticked.
            for (name in names) rowWithText(list, name).findViewById<CheckBox>(R.id.filter_cb).performClick()
        }
    }

    private fun openDrawerItem(main: MainActivity, label: String) {
        val groups = main.findViewById<RecyclerView>(R.id.rv_navItem)
        assertTrue(waitUntil { groups.adapter != null })
        layout(groups)
        // Every group row is clicked, and the list laid out again, so the item is looked up with
        // all groups expanded.
        for (i in 0 until groups.childCount) groups.getChildAt(i).performClick()
        layout(groups)
        rowWithText(groups, label).performClick()
        idle()
    }
}
