/*
 * Bottom-sheet dialog for changing the user's avatar. The take-photo and pick-photo rows launch
 * the EasyPhotos camera or album with request code 1333 and dismiss the sheet. The host then
 * passes its activity result to handleActivityResult, which takes the first returned photo and, if
 * it is an image or GIF, uploads it with UpdateAvatarReq and reports to the constructor's
 * callback. setActivity must be called before either photo row does anything.
 */
package app.dialog.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.UpdateAvatarReq;

import app.common.support.DialogStack;
import app.http.callback.TioCallback;
import app.base.util.MediaFileUtils;
import app.common.kit.log.Logger;
import app.preview.GlideImageLoader;

import java.util.ArrayList;

public class AvatarDialog extends BaseDialog implements View.OnClickListener {
    public final TioCallback<Void> callback;
    public View takePhotoView;
    public View pickPhotoView;
    public View cancelView;
    public Activity activity;

    public AvatarDialog(Context context, TioCallback<Void> callback) {
        super(context);
        this.callback = callback;
        setWindowAnim(R.style.tio_bottom_dialog_anim);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View v = LayoutInflater.from(context).inflate(R.layout.tio_bottom_dialog_avatar, null);
        setContentView(v);
        // initViews finds the rows with findViewById, so the content view has to be set before it
        // runs.
        initViews();
    }

    public final void initViews() {
        takePhotoView = findViewById(R.id.tv_takePhoto);
        pickPhotoView = findViewById(R.id.tv_pickPhoto);
        cancelView = findViewById(R.id.tv_cancel);

        takePhotoView.setOnClickListener(this);
        pickPhotoView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every dismissal, including the one after launching the picker, removes this dialog from
        // DialogStack.
        DialogStack.remove(this);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // 1333 is the request code used when starting the photo picker
        if (requestCode == 1333) {
            // Without result data nothing is uploaded and the callback is never called.
            if (data == null) {
                return;
            }

            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);

            Logger.debug(resultPhotos + "");
            if (resultPhotos == null || resultPhotos.size() == 0) {
                return;
            }

            // Only the first photo is used; a path that MediaFileUtils reports as neither an image
            // nor a GIF is dropped without notice.
            Photo photo = resultPhotos.get(0);
            if (!MediaFileUtils.isImage(photo.path) &&
                    !MediaFileUtils.isGif(photo.path)) {
                return;
            }

            uploadAvatar(photo.path);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void uploadAvatar(String imgPath) {
        BaseReq<Void> req = new UpdateAvatarReq(imgPath);
        // The dialog itself is the request's cancel tag, and the outcome goes to the callback
        // given to the constructor.
        req.setCancelTag(this);
        req.enqueue(callback);
    }

    @Override
    public void onClick(View view) {
        if (view == cancelView) {
            dismiss();
        } else if (view == takePhotoView) {
            // Without an activity the tap is ignored and the sheet stays open.
            if (activity == null) return;
            AlbumBuilder builder = EasyPhotos.createCamera(activity);
            builder.setFileProviderAuthority("com.seltaro.vchat.fileprovider");
            builder.start(1333);
            dismiss();
        } else if (view == pickPhotoView) {
            if (activity == null) return;
            // The album allows one item, excludes video and allows GIFs, which matches the
            // image-or-GIF check in handleActivityResult.
            AlbumBuilder builder = EasyPhotos.createAlbum(activity, false, GlideImageLoader.getInstance());
            builder.setFileProviderAuthority("com.seltaro.vchat.fileprovider");
            builder.setPuzzleMenu(false);
            builder.setCleanMenu(false);
            builder.setCount(1);
            builder.setVideo(false);
            builder.setGif(true);
            builder.start(1333);
            dismiss();
        }
    }
}
