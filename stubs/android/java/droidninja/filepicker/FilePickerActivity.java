// Part of the droidninja.filepicker stand-in: the screen FilePickerBuilder.pickFile starts. It opens the
// system's document picker and returns the chosen Uris under FilePickerConst.KEY_SELECTED_DOCS.
// Needs <activity android:name="droidninja.filepicker.FilePickerActivity" /> in the app's manifest.
package droidninja.filepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Forwards to ACTION_OPEN_DOCUMENT for documents and/or images and hands the result back as a Uri list. */
public class FilePickerActivity extends AppCompatActivity {
    private static final int REQUEST_DOCUMENTS = 1;
    private static final String[] DOC_TYPES = {
            "application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain"};

    private int maxCount = 1;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Intent options = getIntent();
        int theme = options.getIntExtra(FilePickerConst.EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        maxCount = options.getIntExtra(FilePickerConst.EXTRA_MAX_COUNT, 1);
        if (savedInstanceState != null) return;

        boolean docs = options.getBooleanExtra(FilePickerConst.EXTRA_DOC_SUPPORT, true);
        boolean images = options.getBooleanExtra(FilePickerConst.EXTRA_IMAGE_PICKER, true);
        ArrayList<String> types = new ArrayList<>();
        if (docs) for (String t : DOC_TYPES) types.add(t);
        if (images) types.add("image/*");
        if (types.isEmpty()) types.add("*/*");

        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(types.size() == 1 ? types.get(0) : "*/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        startActivityForResult(pick, REQUEST_DOCUMENTS);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_DOCUMENTS) return;
        if (resultCode != Activity.RESULT_OK || data == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < maxCount; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS, uris);
        setResult(uris.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        finish();
    }
}
