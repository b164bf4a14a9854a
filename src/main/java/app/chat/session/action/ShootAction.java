/*
 * Session action that opens the EasyPhotos camera and uploads the captured photo to the current
 * chat as an image. AppStateManager's background check is switched off while the camera is open,
 * and switched back on when the result for request code 1 returns.
 */
package app.chat.session.action;

import android.content.Intent;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.scyc.vchat.R;

import app.common.kit.log.Logger;
import app.state.AppStateManager;

import im.session.base.FragmentPlugin;

import java.util.ArrayList;

/**
 * 拍照
 */
public class ShootAction extends FragmentPlugin
{

    public ShootAction()
    {
        super(R.drawable.ic_shoot_session, R.string.shoot);
    }

    @Override
    public void execute()
    {
        AlbumBuilder builder = EasyPhotos.createCamera(host);
        builder.setFileProviderAuthority("com.seltaro.vchat.fileprovider");
        builder.start(1);
        // Stays off until onActivityResult sees request code 1.
        AppStateManager.getInstance().setBackgroundCheckEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Turned back on before the null check, so a capture that returns no data still
            // re-enables the check.
            AppStateManager.getInstance().setBackgroundCheckEnabled(true);
            if (data == null) {
                return;
            }
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            Logger.debug(String.valueOf(resultPhotos));
            if (resultPhotos == null || resultPhotos.size() == 0) {
                return;
            }
            if (host != null && host.getChatLinkId() != null)
            {
                Photo photo = resultPhotos.get(0);
                // Only the first photo is uploaded, always as an image.
                getPresenter().uploadImage(host.getChatLinkId(),photo.path);
            }
        }
    }
}
