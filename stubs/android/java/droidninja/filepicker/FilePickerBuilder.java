// Stand-in for droidninja.filepicker.FilePickerBuilder (DroidNinja FilePicker, served by no registry here):
// the builder calls the app makes; pickFile opens FilePickerActivity, which uses the system's document picker.
package droidninja.filepicker;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;

/** Collects the picker options and starts the picker for a result delivered to the fragment. */
public final class FilePickerBuilder {
    private int maxCount = 1;
    private boolean docSupport = true;
    private boolean imagePicker = true;
    private int theme = 0;

    @NonNull
    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    @NonNull
    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    @NonNull
    public FilePickerBuilder enableDocSupport(boolean enable) {
        this.docSupport = enable;
        return this;
    }

    @NonNull
    public FilePickerBuilder enableImagePicker(boolean enable) {
        this.imagePicker = enable;
        return this;
    }

    @NonNull
    public FilePickerBuilder setActivityTheme(@StyleRes int theme) {
        this.theme = theme;
        return this;
    }

    /** Opens the picker; the fragment's onActivityResult gets requestCode and the chosen Uris under KEY_SELECTED_DOCS. */
    @SuppressWarnings("deprecation")
    public void pickFile(@NonNull Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), FilePickerActivity.class);
        intent.putExtra(FilePickerConst.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(FilePickerConst.EXTRA_DOC_SUPPORT, docSupport);
        intent.putExtra(FilePickerConst.EXTRA_IMAGE_PICKER, imagePicker);
        intent.putExtra(FilePickerConst.EXTRA_THEME, theme);
        fragment.startActivityForResult(intent, requestCode);
    }
}
