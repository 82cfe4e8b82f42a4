// Stand-in for PhotoPicker's picker screen (me.iwf.photopicker.PhotoPickerActivity), kept plain:
// it answers at once with the paths it was given (at most the allowed count), as if the user had
// confirmed the current selection.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class PhotoPickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        int max = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        ArrayList<String> picked = new ArrayList<>();
        if (given != null) {
            for (String path : given) {
                if (picked.size() >= max) break;
                picked.add(path);
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked));
        finish();
    }
}
