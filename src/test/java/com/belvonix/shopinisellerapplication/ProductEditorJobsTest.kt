/*
 * Drives the product add and edit screens of the seller app under Robolectric against a local
 * server, then checks both what the screens show and what the server's store holds. Each test
 * begins with openProducts, which signs in and waits until the product list has rows. Add tests
 * then go through fillPageOne and the continue button to page two, and edit tests go through
 * editProduct. The helpers lay out RecyclerViews by hand so their rows exist, find rows by their
 * TextView texts, and pass picker results straight to onActivityResult rather than launching a
 * picker. Store reads return deep copies, and store updates let a test change data while a screen
 * is already open.
 */
package com.belvonix.shopinisellerapplication

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity
import com.belvonix.shopinisellerapplication.ui.home.ui.product.BasicInfoFragment
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.google.gson.JsonObject
import droidninja.filepicker.FilePickerConst
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Add/edit product jobs, from the product list's add button or a row's Edit. */
@RunWith(RobolectricTestRunner::class)
class ProductEditorJobsTest {
    /**
     * JUnit 4 makes a new instance of this class for each test method, so every test starts its
     * own server here and tearDown stops it.
     */
    private val server = startStandIn()
    /**
     * Granting these permissions on the shadow application makes runtime checks for camera and
     * storage report them as granted, so no permission prompt comes up during image picking.
     */
    private val app = RuntimeEnvironment.getApplication().also {
        shadowOf(it).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The `?: 0` treats a missing list view or adapter as zero items, so the wait keeps polling
     * until the first product row is bound.
     */
    private fun openProducts(): MainActivity {
        val main = signIn(server)
        main.findViewById<View>(R.id.nav_products).performClick()
        assertTrue(waitUntil { main.findViewById<RecyclerView>(R.id.rv_pro)?.adapter?.itemCount ?: 0 > 0 })
        return main
    }

    private fun fragment(main: MainActivity, tag: String): Fragment {
        // The failure message carries describe(main), which shows what the activity held when the
        // tagged fragment never got a view.
        assertTrue("no $tag: " + describe(main), waitUntil { main.supportFragmentManager.findFragmentByTag(tag)?.view != null })
        idle(500)
        return main.supportFragmentManager.findFragmentByTag(tag)!!
    }

    private fun rows(rv: RecyclerView): RecyclerView {
        // RecyclerView creates child views only when it is measured and laid out. Forcing 1080 px
        // wide and at most 1920 px tall means getChildAt reaches only the rows that fit in that
        // height, so rows further down are not found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    /** Opens a BrandFragmentPopup through its row and taps the entry with that text. */
    private fun pick(main: MainActivity, opener: View, text: String) {
        // The popup is looked up by the tag string exactly as the app spells it, and the same tag
        // serves the category, subcategory, second category and brand rows.
        opener.performClick()
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentByTag("frgament forget password")?.view != null })
        val popup = main.supportFragmentManager.findFragmentByTag("frgament forget password") as DialogFragment
        val rv = rows(popup.requireView().findViewById(R.id.rcvCarMakeList))
        // contains works on the list of texts, so a row matches only when one of its TextViews
        // equals text exactly, not when text is just part of it. On failure every row's texts are
        // listed.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { visibleIn(it).contains(text) }
            ?: throw AssertionError("no $text in " + (0 until rv.childCount).map { visibleIn(rv.getChildAt(it)) })
        row.performClick()
        idle(800)
    }

    /**
     * Collects, depth first with v itself first, the text of every TextView at or below v,
     * including subclasses such as buttons and edit fields. Visibility is never checked.
     */
    private fun visibleIn(v: View): List<String> {
        val out = ArrayList<String>()
        fun walk(x: View) {
            if (x is TextView) out.add(x.text.toString())
            if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }

    /**
     * Writes a 40x40 PNG into the cache directory each time. Reusing a name overwrites the earlier
     * file.
     */
    private fun imageFile(name: String = "shot.png"): File = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Hands the page an image as the picker would, and waits for its row. */
    private fun addImage(page: Fragment, name: String, rowsAfter: Int): RecyclerView {
        // rowsAfter is the total row count expected afterwards, not how many images were added. A
        // caller that removed or already had images passes the count that includes them.
        page.onActivityResult(100, Activity.RESULT_OK, Intent().putExtra("path", Uri.fromFile(imageFile(name))))
        val images = page.requireView().findViewById<RecyclerView>(R.id.rvimage)
        assertTrue(waitUntil { images.adapter?.itemCount == rowsAfter })
        return rows(images)
    }

    /** The stored images' file names without the id prefix and extension, in order. */
    private fun imageNames(p: JsonObject) =
        p.getAsJsonArray("images").map { it.asJsonObject.get("imgname").asString.substringAfterLast("-").substringBefore(".") }

    /**
     * Holds only a PDF header line and the end-of-file marker, which is enough for a file that is
     * picked and uploaded but never rendered.
     */
    private fun pdfFile(): File = File(app.cacheDir, "manual.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }

    /**
     * Matches on the exact stored name and returns null when no product has it. The deep copy
     * keeps later store updates from changing the object a test asserts on.
     */
    private fun productNamed(name: String): JsonObject? = server.store().read { root ->
        root.getAsJsonArray("products").map { it.asJsonObject }.firstOrNull { it.get("name")?.asString == name }?.deepCopy()
    }

    /** Fills page one of the add form: New, Electronics > Mobile Phones > Smartphones, Samsung, colours Black (main) and Navy Blue, prices, a cover image. */
    private fun fillPageOne(main: MainActivity, title: String): BasicInfoFragment {
        // Every step waits on or idles after the screen's reaction before the next one. The method
        // stops before continue, so callers decide whether page one is sent.
        main.findViewById<View>(R.id.addFloatingButton).performClick()
        val page = fragment(main, "basicInfoFragment") as BasicInfoFragment
        val v = page.requireView()
        // setSelection(1) picks the spinner's second entry. The idle after it gives the selection
        // listener time to run before the title fields are filled.
        v.findViewById<Spinner>(R.id.product_condition_spinner).setSelection(1)
        idle(800)
        v.findViewById<TextView>(R.id.productTitleEng_edit).text = title
        v.findViewById<TextView>(R.id.productTitleAr_edit).text = "مصباح مكتب"
        pick(main, v.findViewById(R.id.select_category_ll), "Electronics")
        pick(main, v.findViewById(R.id.select_subCategory_ll), "Mobile Phones & Accessories")
        pick(main, v.findViewById(R.id.select_category_ll2), "Smartphones")
        pick(main, v.findViewById(R.id.select_brand_ll), "Samsung")
        val attrs = v.findViewById<RecyclerView>(R.id.rv_mainAttr)
        // Exactly one attribute row must appear once the brand is picked. The tap on the row and
        // then on its rlMainAttr child opens the popup tagged "mainattr".
        assertTrue("attrs ${attrs.adapter?.itemCount} " + describe(main), waitUntil { attrs.adapter?.itemCount == 1 })
        rows(attrs).getChildAt(0).performClick()
        idle(300)
        rows(attrs).getChildAt(0).findViewById<View>(R.id.rlMainAttr).performClick()
        assertTrue(describe(main), waitUntil { main.supportFragmentManager.findFragmentByTag("mainattr")?.view != null })
        val popup = main.supportFragmentManager.findFragmentByTag("mainattr")!!
        for (colour in listOf("Black", "Navy Blue")) {
            // The list is laid out again on each pass because a tap can rebind rows. Black is
            // tapped before Navy Blue, and first throws if a colour is not among the laid-out
            // rows.
            val rv = rows(popup.requireView().findViewById(R.id.rcvCarMakeList))
            (0 until rv.childCount).map { rv.getChildAt(it) }.first { visibleIn(it).contains(colour) }.performClick()
            idle(200)
        }
        popup.requireView().findViewById<View>(R.id.btnDone).performClick()
        idle(500)
        v.findViewById<TextView>(R.id.cost_per_unit_edit).text = "20"
        v.findViewById<TextView>(R.id.prodPrice_edit).text = "25"
        // The expected count of 1 holds because this is the form's first image.
        addImage(page, "shot.png", 1)
        return page
    }

    /** The variant rows of page two (main product first), laid out. */
    private fun variantRows(page: Fragment): List<View> {
        // Flattens the colour groups into one list, group by group, keeping each group's row
        // order. Only rows that fit in the forced layout height are included.
        val groups = rows(page.requireView().findViewById(R.id.rvParentvarContainer))
        return (0 until groups.childCount).flatMap { g ->
            val rv = rows(groups.getChildAt(g).findViewById(R.id.rvVariantList))
            (0 until rv.childCount).map { rv.getChildAt(it) }
        }
    }

    /**
     * The row is found by an exact text match. Its checkbox opens a dialog, and the Edit icon is
     * then looked up in the latest dialog shown.
     */
    private fun editProduct(main: MainActivity, name: String): Fragment {
        val rv = rows(main.findViewById(R.id.rv_pro))
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { visibleIn(it).contains(name) }
        row.findViewById<View>(R.id.checkbox_product).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivEdit).performClick()
        return fragment(main, "basicInfoEditFragment")
    }

    /**
     * Unlike productNamed, this throws NoSuchElementException when no product has the id.
     */
    private fun product(id: Int): JsonObject = server.store().read { root ->
        root.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("id").asInt == id }.deepCopy()
    }

    /**
     * Images end up as second and third: shot.png is removed before page one is sent and third is
     * ticked as cover. A PDF is chosen through the pdf list row and the picker result with request
     * code 1.
     */
    @Test
    fun addPageOneSendsTheFormWithItsFilesAndOpensPageTwo() {
        val main = openProducts()
        val page = fillPageOne(main, "Desk Lamp")
        val v = page.requireView()
        // A second image is added and the first removed with its X; a third is added and ticked as the cover.
        addImage(page, "second.png", 2).getChildAt(0).findViewById<View>(R.id.image_cancel).performClick()
        // After second.png is added, the list has shot and second. The X on row 0 drops shot, so
        // adding third brings the count back to 2.
        addImage(page, "third.png", 2)
        rows(v.findViewById(R.id.rvimage)).getChildAt(1).findViewById<View>(R.id.image_checkbox).performClick()
        v.findViewById<View>(R.id.ryt_add_pdf_title).performClick()
        rows(v.findViewById(R.id.rv_pdflist)).getChildAt(0).performClick()
        idle(500)
        page.onActivityResult(1, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
            FilePickerConst.KEY_SELECTED_DOCS, arrayListOf(Uri.fromFile(pdfFile()))))
        v.findViewById<TextView>(R.id.videolinkOne_edit).text = "https://youtu.be/desk-lamp"
        v.findViewById<View>(R.id.continue_btn).performClick()
        fragment(main, "othersInfoFragment")
        val p = productNamed("Desk Lamp")!!
        assertEquals(listOf("https://youtu.be/desk-lamp"), p.getAsJsonArray("videos").map { it.asString })
        assertEquals(1011, p.get("category_id").asInt)
        assertEquals(5, p.get("brand_id").asInt)
        assertEquals("25.00", p.get("productprice").asString)
        // imageNames keeps the text after the last '-' and before the first '.'. For example
        // "7-third.png" becomes "third", and a name such as "my-shot.png" would come out as
        // "shot".
        assertEquals(listOf("second", "third"), imageNames(p))
        // Cover flags follow image order: second is 0 and third, the ticked row, is 1.
        assertEquals(listOf(0, 1), p.getAsJsonArray("images").map { it.asJsonObject.get("cover").asInt })
        assertEquals("manual.pdf", p.getAsJsonArray("pdfs")[0].asJsonObject.get("name").asString)
        assertEquals(11, p.get("main_value_id").asInt)
        // var_value_ids holds one id, while main_value_id is stored in its own field.
        assertEquals(listOf(13), p.getAsJsonArray("var_value_ids").map { it.asInt })
    }

    /**
     * Worked case: rows are shot, second and third, and second (index 1) is ticked. Removing shot
     * shifts second to index 0, and the stored flags [1, 0] show the cover moved with it rather
     * than staying on index 1.
     */
    @Test
    fun removingAnImageBeforeTheTickedCoverKeepsThatCover() {
        val main = openProducts()
        val page = fillPageOne(main, "Desk Lamp")
        // The second of three images is ticked as the cover, then the first is removed with its X.
        addImage(page, "second.png", 2)
        addImage(page, "third.png", 3).getChildAt(1).findViewById<View>(R.id.image_checkbox).performClick()
        idle()
        rows(page.requireView().findViewById(R.id.rvimage)).getChildAt(0).findViewById<View>(R.id.image_cancel).performClick()
        idle()
        page.requireView().findViewById<View>(R.id.continue_btn).performClick()
        fragment(main, "othersInfoFragment")
        val p = productNamed("Desk Lamp")!!
        assertEquals(listOf("second", "third"), imageNames(p))
        assertEquals(listOf(1, 0), p.getAsJsonArray("images").map { it.asJsonObject.get("cover").asInt })
    }

    @Test
    fun anEmptyTitleIsShownOnItsFieldAndNothingIsSent() {
        val main = openProducts()
        val page = fillPageOne(main, "")
        val before = server.store().read { it.getAsJsonArray("products").size() }
        page.requireView().findViewById<View>(R.id.continue_btn).performClick()
        idle(1000)
        assertEquals(app.getString(R.string.mandatoryfieldsheck), page.requireView().findViewById<TextView>(R.id.productTitleEng_edit).error?.toString())
        // An unchanged product count plus no page-two fragment show that nothing was sent.
        assertEquals(before, server.store().read { it.getAsJsonArray("products").size() })
        assertNull(main.supportFragmentManager.findFragmentByTag("othersInfoFragment"))
    }

    @Test
    fun addPageTwoSendsPricesStockBarcodesAndImagesAndTheListShowsTheProduct() {
        val main = openProducts()
        fillPageOne(main, "Desk Lamp").requireView().findViewById<View>(R.id.continue_btn).performClick()
        val two = fragment(main, "othersInfoFragment")
        // Black holds the main product and an unsaved variant form the screen opens by itself; its X drops it.
        assertTrue(waitUntil { variantRows(two).size == 3 })
        // Row 1 is the unsaved form under Black. After its X, the two rows left are the main
        // product and Navy Blue, and the destructuring below takes those two.
        variantRows(two)[1].findViewById<View>(R.id.varDelTv).performClick()
        idle(500)
        assertEquals(2, variantRows(two).size)
        val (mainRow, navy) = variantRows(two)
        mainRow.findViewById<TextView>(R.id.usd_edit).text = "27.50"
        mainRow.findViewById<TextView>(R.id.qtyEdt).text = "9"
        navy.findViewById<TextView>(R.id.usd_edit).text = "26.00"
        navy.findViewById<TextView>(R.id.qtyEdt).text = "4"
        navy.findViewById<TextView>(R.id.bar_edit).text = "1234567890123"
        val groups = rows(two.requireView().findViewById(R.id.rvParentvarContainer))
        // Group 1 is the second colour group, Navy Blue, so the image result below belongs to that
        // colour.
        groups.getChildAt(1).findViewById<View>(R.id.ll_addImage).performClick()
        val shot = imageFile()
        two.onActivityResult(100, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)).putExtra("extra.file_path", shot.path))
        idle(1500)
        two.requireView().findViewById<View>(R.id.Add_btn).performClick()
        // The product already exists after page one with price "25.00", so this waits for page two
        // to change it to "27.50".
        assertTrue(waitUntil { productNamed("Desk Lamp")!!.get("productprice").asString == "27.50" })
        val p = productNamed("Desk Lamp")!!
        assertEquals(9, p.get("stock").asInt)
        val variant = p.getAsJsonArray("variants").map { it.asJsonObject }.single()
        // asString on a JSON number gives its text, so the stock of 4 compares as "4".
        assertEquals(listOf("26.00", "4", "1234567890123"), listOf("price", "stock", "bar_code").map { variant.get(it).asString })
        // Exactly one stored image carries this value id, and it is the same id that var_value_ids
        // held in the page-one test.
        assertEquals(1, p.getAsJsonArray("images").count { it.asJsonObject.get("cat_attribute_pool_value_id").asInt == 13 })
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentByTag("othersInfoFragment") == null })
        assertTrue(waitUntil { visibleTexts(main).contains("Desk Lamp") })
    }

    @Test
    fun editPageOneShowsTheStoredProductAndStoresTheChange() {
        val main = openProducts()
        val edit = editProduct(main, "Samsung Galaxy A15 128GB")
        val title = edit.requireView().findViewById<TextView>(R.id.productTitleEng_edit)
        assertTrue(waitUntil { title.text.toString() == "Samsung Galaxy A15 128GB" })
        val shown = listOf(R.id.txt_mainCategory, R.id.txt_subCat1, R.id.txt_subCat2, R.id.txt_brand).map { edit.requireView().findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Electronics", "Mobile Phones & Accessories", "Smartphones", "Samsung"), shown)
        title.text = "Samsung Galaxy A15 4/128GB"
        // Two images picked after the stored one; the first picked is removed with its X.
        val stored = product(5001).getAsJsonArray("images").size()
        addImage(edit, "first.png", 2)
        // Row 1 is first.png because new images follow the stored one. Removing it leaves only
        // second among the new images.
        addImage(edit, "second.png", 3).getChildAt(1).findViewById<View>(R.id.image_cancel).performClick()
        edit.requireView().findViewById<View>(R.id.continue_btn).performClick()
        fragment(main, "othersInfoFragment")
        assertEquals("Samsung Galaxy A15 4/128GB", product(5001).get("name").asString)
        assertEquals(listOf("second"), imageNames(product(5001)).drop(stored))
        // The category must stay as it was, since the category pickers were never touched.
        assertEquals(1011, product(5001).get("category_id").asInt)
    }

    /**
     * The variant row is found by its bar code, and the wait passes only when that variant id
     * carries the new price.
     */
    @Test
    fun editPageTwoStoresAVariantsPrice() {
        val main = openProducts()
        editProduct(main, "Samsung Galaxy A15 128GB").requireView().findViewById<View>(R.id.continue_btn).performClick()
        val two = fragment(main, "othersInfoFragment")
        idle(1000)
        val row = variantRows(two).first { it.findViewById<TextView>(R.id.bar_edit).text.toString() == "8806095362021" }
        row.findViewById<TextView>(R.id.usd_edit).text = "159.00"
        two.requireView().findViewById<View>(R.id.Add_btn).performClick()
        assertTrue(waitUntil { product(5001).getAsJsonArray("variants").any { it.asJsonObject.get("id").asInt == 50012 && it.asJsonObject.get("price").asString == "159.00" } })
    }

    @Test
    fun deletingAStoredImageRemovesItFromStoreAndScreen() {
        val main = openProducts()
        val edit = editProduct(main, "Samsung Galaxy A15 128GB")
        val images = edit.requireView().findViewById<RecyclerView>(R.id.rvimage)
        assertTrue(waitUntil { images.adapter?.itemCount == 1 })
        rows(images).getChildAt(0).findViewById<View>(R.id.image_cancel).performClick()
        assertTrue(waitUntil { product(5001).getAsJsonArray("images").none { it.asJsonObject.get("id").asInt == 80011 } })
        assertEquals(0, images.adapter!!.itemCount)
    }

    /**
     * JsonObject.add replaces any existing "pdfs" member. Tests call this before editProduct so
     * the form loads the PDF.
     */
    private fun storePdf() = server.store().update { root ->
        val p = root.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("id").asInt == 5001 }
        p.add("pdfs", com.google.gson.JsonParser.parseString("""[{"id":90001,"name":"a15-manual.pdf","path":"media/products/5001/pdf/a15-manual.pdf"}]"""))
    }

    /**
     * The cast to AlertDialog fails if the latest dialog is of another type. The positive button
     * confirms the delete.
     */
    private fun deletePdfRow(edit: Fragment) {
        val rv = rows(edit.requireView().findViewById(R.id.rv_pdflist))
        assertTrue(rv.getChildAt(0).findViewById<TextView>(R.id.pdfTv).text.endsWith("a15-manual.pdf"))
        rv.getChildAt(0).findViewById<View>(R.id.delBtnIv).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle(1500)
    }

    /**
     * The store must have no PDFs left, and no PDF row may still end with the deleted file name.
     */
    @Test
    fun deletingAStoredPdfRemovesItFromStoreAndScreen() {
        storePdf()
        val main = openProducts()
        val edit = editProduct(main, "Samsung Galaxy A15 128GB")
        deletePdfRow(edit)
        assertEquals(0, product(5001).getAsJsonArray("pdfs").size())
        val shown = visibleIn(rows(edit.requireView().findViewById(R.id.rv_pdflist)))
        assertTrue(shown.toString(), shown.none { it.endsWith("a15-manual.pdf") })
    }

    @Test
    fun deletingAPdfAlreadyGoneKeepsTheScreenWorking() {
        storePdf()
        val main = openProducts()
        val edit = editProduct(main, "Samsung Galaxy A15 128GB")
        // The empty array goes in after the form has loaded, so the screen still lists the PDF
        // while the store no longer has it.
        server.store().update { root -> root.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("id").asInt == 5001 }.add("pdfs", com.google.gson.JsonArray()) }
        deletePdfRow(edit)
        // The stand-in answers "not found": the loader closes, the form stays open and the store is untouched.
        assertTrue(ShadowDialog.getShownDialogs().none { it is CustomDialogClass && it.isShowing })
        assertTrue(edit.isVisible)
        assertEquals(0, product(5001).getAsJsonArray("pdfs").size())
    }

    /**
     * The first remove tap without a note must only set the pleaseaddnote error on the note field.
     * The second tap, with a note, deletes the variant.
     */
    @Test
    fun deletingAVariantWithANoteRemovesItFromStoreAndScreen() {
        val main = openProducts()
        editProduct(main, "Samsung Galaxy A15 128GB").requireView().findViewById<View>(R.id.continue_btn).performClick()
        val two = fragment(main, "othersInfoFragment")
        idle(1000)
        val row = variantRows(two).first { it.findViewById<TextView>(R.id.bar_edit).text.toString() == "8806095362021" }
        row.findViewById<View>(R.id.varDelTv).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.remove_tv).performClick()
        assertEquals(app.getString(R.string.pleaseaddnote), dialog.findViewById<TextView>(R.id.etNote).error?.toString())
        dialog.findViewById<TextView>(R.id.etNote).text = "Navy discontinued"
        dialog.findViewById<View>(R.id.remove_tv).performClick()
        assertTrue(waitUntil { product(5001).getAsJsonArray("variants").none { it.asJsonObject.get("id").asInt == 50012 } })
        idle(1500)
        assertTrue(variantRows(two).none { it.findViewById<TextView>(R.id.bar_edit).text.toString() == "8806095362021" })
    }

    /**
     * The rename happens after the form opened. The new name can only appear if the list reloads
     * from the server on cancel.
     */
    @Test
    fun cancelOnTheEditFormGoesBackToTheRefreshedList() {
        val main = openProducts()
        val edit = editProduct(main, "Samsung Galaxy A15 128GB")
        server.store().update { root -> root.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("id").asInt == 5001 }.addProperty("name", "Galaxy A15 (renamed)") }
        edit.requireView().findViewById<View>(R.id.cancel_btn).performClick()
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentByTag("basicInfoEditFragment") == null })
        assertTrue(waitUntil { visibleTexts(main).contains("Galaxy A15 (renamed)") })
    }

    /**
     * getAsJsonArray gives null while the product has no var_value_ids, and the `== true` turns
     * that case into false so the wait keeps polling.
     */
    @Test
    fun moreColoursOnPageTwoAreAddedToTheProduct() {
        val main = openProducts()
        editProduct(main, "Samsung Galaxy A15 128GB").requireView().findViewById<View>(R.id.continue_btn).performClick()
        val two = fragment(main, "othersInfoFragment")
        idle(1000)
        two.requireView().findViewById<View>(R.id.addNewColorIv).performClick()
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentByTag("mainattr")?.view != null })
        val popup = main.supportFragmentManager.findFragmentByTag("mainattr")!!
        val rv = rows(popup.requireView().findViewById(R.id.rcvCarMakeList))
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { visibleIn(it).contains("Red") }.performClick()
        popup.requireView().findViewById<View>(R.id.btnDone).performClick()
        assertTrue(waitUntil { product(5001).getAsJsonArray("var_value_ids")?.any { it.asInt == 14 } == true })
        assertTrue(waitUntil { visibleTexts(main).contains("Red") })
    }

    @Test
    fun theAddColourPopupOpenWhileTheScreenIsRebuiltDoesNotStopTheApp() {
        val main = openProducts()
        fillPageOne(main, "Desk Lamp").requireView().findViewById<View>(R.id.continue_btn).performClick()
        fragment(main, "othersInfoFragment").requireView().findViewById<View>(R.id.addNewColorIv).performClick()
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentByTag("mainattr")?.view != null })
        main.recreate()
        idle(1000)
        assertTrue(main.isDestroyed)
    }

    @Test
    fun cancelOnTheAddFormGoesBackToTheList() {
        val main = openProducts()
        val page = fillPageOne(main, "Desk Lamp")
        page.requireView().findViewById<View>(R.id.cancel_btn).performClick()
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentByTag("basicInfoFragment") == null })
        assertNull(productNamed("Desk Lamp"))
        assertTrue(visibleTexts(main).contains("Samsung Galaxy A15 128GB"))
    }

    @Test
    fun cancelOnPageTwoOfTheAddFlowGoesBackToTheRefreshedList() {
        val main = openProducts()
        fillPageOne(main, "Desk Lamp").requireView().findViewById<View>(R.id.continue_btn).performClick()
        fragment(main, "othersInfoFragment").requireView().findViewById<View>(R.id.cancel_btn).performClick()
        assertTrue(describe(main), waitUntil { main.supportFragmentManager.findFragmentByTag("othersInfoFragment") == null &&
            main.supportFragmentManager.findFragmentByTag("basicInfoFragment") == null })
        assertTrue(waitUntil { visibleTexts(main).contains("Desk Lamp") })
    }
}
