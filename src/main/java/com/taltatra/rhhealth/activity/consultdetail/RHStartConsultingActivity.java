/*
 * Screen for starting a consultation: pick the patient, describe the problem, attach photos, then
 * submit. onCreate fetches the user's patient list, and PatientFriendsCallback preselects the
 * first one. Photos picked via ObtainPicturesCall are queued to UploadHandler, which uploads them;
 * UploadImageCallback then adds the returned URLs to themeAttachments. Submit checks for a patient
 * and text, sends the attachments as JSON through ThemeApi.createTheme, and ThemeCreateCallback
 * opens the chat. The back button goes through BackClickListener, which asks for confirmation when
 * text or attachments exist.
 */
package com.taltatra.rhhealth.activity.consultdetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.model.ImageItem;
import com.taltatra.rhhealth.model.theme.ThemeAttachBean;
import com.taltatra.rhhealth.request.consultdetail.PatientApi;
import com.taltatra.rhhealth.request.consultdetail.ThemeApi;
import com.taltatra.rhhealth.util.ObtainPicturesCall;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.RoundImageView;
import com.taltatra.rhhealth.util.Utils;
import com.bravero.ymsdk.utility.YmLog;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RHStartConsultingActivity extends BaseActivity implements View.OnClickListener {

    @From(R.id.ll)
    RHTopbar topbar;

    @From(R.id.rl_person_consult_for)
    RelativeLayout rl_person_consult_for;

    @From(R.id.tv_name)
    TextView tv_name;

    @From(R.id.gv_img)
    GridView gv_img;

    @From(R.id.et_content)
    EditText et_content;

    @From(R.id.btn_submit)
    Button btn_submit;

    @From(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Bitmaps for the photo cells, keyed by the grid position as a string. The map is cleared in
     * onDestroy.
     */
    private Map<String, SoftReference<Bitmap>> imageCache = Utils.getImageCacheInstance();
    private ConsultPhotoAdapter photoAdapter;

    /**
     * Starts with one PhotoInfo. PHOTORESOULT results index this list by picturesCall.id, which
     * must be a valid position.
     */
    private ArrayList<PhotoInfo> photoItems = new ArrayList<PhotoInfo>();

    ArrayList<RHConditionDescribePhoto> describePhotos = new ArrayList<RHConditionDescribePhoto>();
    /**
     * Copy of describePhotos plus one trailing placeholder entry (id 0, empty path), rebuilt by
     * refreshDescribePhotos.
     */
    ArrayList<RHConditionDescribePhoto> describePhotosWithAdd = null;

    /**
     * Upload results added by UploadImageCallback. They are serialised on submit, and
     * BackClickListener checks them before leaving.
     */
    ArrayList<ThemeAttachBean> themeAttachments = new ArrayList<>();

    /**
     * Stays null until the patient list response or the patient picker supplies an id; submit
     * refuses to proceed while it is null.
     */
    String patientId = null;
    ObtainPicturesCall picturesCall;
    private String photoPath;

    private Bitmap photoBitmap;
    /**
     * UploadHandler reads this when message 100 is handled, so it must be assigned before that
     * message is sent.
     */
    File photoFile;

    private String logTag = RHStartConsultingActivity.class.getSimpleName();

    private List<ImageItem> imageItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this precedes
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rh_activity_start_consulting);

        MyApplication.getInstance().addActivity(RHStartConsultingActivity.this);
        // Runs after setContentView so the layout exists when the annotated view fields are
        // filled.
        Injector.inject(this);

        topbar.setTitle(getString(R.string.Start_consultation_for));
        topbar.findViewById(R.id.tv_back).setOnClickListener(new BackClickListener(this));


        rl_person_consult_for.setOnClickListener(this);
        btn_submit.setOnClickListener(this);


        PhotoInfo photoInfo = new PhotoInfo(this);
        photoItems.add(photoInfo);

        refreshDescribePhotos();

        photoAdapter = new ConsultPhotoAdapter(this);
        gv_img.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        // The loading indicator stays open until PatientFriendsCallback closes it on success or
        // failure.
        YmProgressLoading.show(this, getString(R.string.progress_message));

        PatientApi.getPatientFriends(this, Long.parseLong(LoginUserManager.getInstance().getUserInfo().getUserId()), new PatientFriendsCallback(this));

    }

    //刷新数据集
    private void refreshDescribePhotos() {
        // Always leaves describePhotosWithAdd non-null with a trailing placeholder. For example,
        // two photos give three entries, and no photos give one.
        if (describePhotosWithAdd != null) {
            describePhotosWithAdd = null;
        }

        if (describePhotos != null && describePhotos.size() > 0) {
            describePhotosWithAdd = new ArrayList<>();
            // ArrayList.clone is a shallow copy, so adding the placeholder does not change
            // describePhotos.
            describePhotosWithAdd = (ArrayList<RHConditionDescribePhoto>) describePhotos.clone();

            describePhotosWithAdd.add(new RHConditionDescribePhoto(0, ""));
        }
        else {
            describePhotosWithAdd = new ArrayList<>();
            describePhotosWithAdd.add(new RHConditionDescribePhoto(0, ""));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the patient picker; the chosen name and id come back as "name" and "id"
        // extras. Any other result, including a cancelled 100, goes to picturesCall.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Bundle bundleInfo = data.getExtras();
            String patientName = bundleInfo.getString("name");
            patientId = bundleInfo.getString("id");
            tv_name.setText(patientName);

        } else {
            if (picturesCall == null) {
                return;
            }
            // picturesCall processes the result first, which sets mFilePictures and id for the
            // checks below.
            picturesCall.handleActivityForResult(requestCode, resultCode, data);

            if (requestCode == ObtainPicturesCall.PHOTORESOULT && resultCode == RESULT_OK) {
                if (picturesCall.mFilePictures != null) {
                    int position = picturesCall.id;
                    File file = picturesCall.mFilePictures;
                    boolean duplicate = false;
                    for (PhotoInfo info : photoItems) {
                        // File.equals compares paths, so picking the same file again only shows a
                        // toast and changes nothing.
                        if (info.file != null && info.file.equals(file)) {
                            Toast.makeText(this, "你已经添加了这张图片", Toast.LENGTH_SHORT).show();
                            duplicate = true;
                            break;
                        }
                    }
                    if (!duplicate) {
                        photoBitmap = Utils.getBitmapFormFile(file.getPath());
                        Utils.putBitmapToImageCache(String.valueOf(position), photoBitmap, imageCache);
                        photoItems.get(position).file = file;

                        // getChildAt counts from the first visible cell. For example, position 5
                        // with first visible 3 gives child 2. Off-screen cells yield null, which
                        // fails the instanceof check and is skipped.
                        View cell = gv_img.getChildAt(position - gv_img.getFirstVisiblePosition());
                        if (cell instanceof RoundImageView) {
                            RoundImageView imageView = (RoundImageView) cell;
                            imageView.setImageBitmap(photoBitmap);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }

                    YmLog.e(logTag, "PHOTORESOULT");
                }
            } else if (requestCode == ObtainPicturesCall.GVPHOTORESOULT && resultCode == RESULT_OK) {
                if (picturesCall.mFilePictures != null) {

                    // The new photo is recorded, then the list with the add placeholder is rebuilt
                    // before the adapter refresh.
                    describePhotos.add(new RHConditionDescribePhoto(picturesCall.id, picturesCall.mFilePictures.getPath()));
                    refreshDescribePhotos();

                    photoPath = picturesCall.mFilePictures.getPath();
                    photoFile = picturesCall.mFilePictures;
                    // Queues the upload instead of starting it inline. UploadHandler then sends
                    // photoFile, which is set just above.
                    handler.sendEmptyMessage(100);

                    photoAdapter.notifyDataSetChanged();
                    YmLog.e(logTag, "GVPHOTORESOULT");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_person_consult_for: {
                intent = new Intent(this, RHPersonConcernedListActivity.class);
                // Sends the displayed name so the picker can mark the current patient.
                intent.putExtra("relation_name", tv_name.getText());
                startActivityForResult(intent, 100);
                break;
            }

            case R.id.btn_submit: {
                if (patientId == null) {
                    Toast.makeText(this, R.string.other_request_patient_id, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    Toast.makeText(this, R.string.other_request_describe, Toast.LENGTH_SHORT).show();

                }
                else {
                    String jsonAttaches = null;
                    Gson gson = new GsonBuilder().create();
                    // With no attachments, jsonAttaches stays null; otherwise Gson turns the list
                    // into a JSON array.
                    if (themeAttachments.size() > 0) {
                        jsonAttaches = gson.toJson(themeAttachments.toArray());
                    }

                    YmProgressLoading.show(this, getString(R.string.progress_message));

                    Long startTime = System.currentTimeMillis();
                    YmLog.e(logTag, " start : " + startTime);

                    // The content is sent untrimmed; trimming is used only for the emptiness check
                    // above.
                    ThemeApi.createTheme(this, LoginUserManager.getInstance().getUserInfo().getUserId(), patientId, 1L, et_content.getText().toString(), jsonAttaches, new ThemeCreateCallback(this));
                }
                break;
            }
        }
    }

    /**
     * Field initialisers run when the activity object is built, so the handler exists before
     * onCreate despite appearing after onClick.
     */
    Handler handler = new UploadHandler(this);

    @Override
    protected void onDestroy() {
        // Cached cell bitmaps and the last decoded photo are released before super.onDestroy.
        Utils.clearImageCache(imageCache);
        if (photoBitmap != null && !photoBitmap.isRecycled()) {
            photoBitmap.recycle();
            photoBitmap = null;
        }
        System.gc();
        super.onDestroy();
    }
}
