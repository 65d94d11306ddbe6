// Stand-in for droidninja.filepicker.FilePickerConst (DroidNinja FilePicker, served by no registry here):
// the result key the app reads.
package droidninja.filepicker;

/** Keys of the picker's result Intent. */
public final class FilePickerConst {
    /** ArrayList&lt;Uri&gt; extra of the result: the documents the user chose. */
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";

    static final String EXTRA_MAX_COUNT = "droidninja.filepicker.MAX_COUNT";
    static final String EXTRA_DOC_SUPPORT = "droidninja.filepicker.DOC_SUPPORT";
    static final String EXTRA_IMAGE_PICKER = "droidninja.filepicker.IMAGE_PICKER";
    static final String EXTRA_THEME = "droidninja.filepicker.THEME";

    private FilePickerConst() {
    }
}
