/*
 * Session action that opens the EasyPhotos album for one photo, GIF or video, and uploads the pick
 * to the current chat. execute starts the album under request code 2. onActivityResult reads the
 * result list back from the EasyPhotos extras, sending images and GIFs through uploadImage and
 * anything else through uploadVideo.
 */
package app.chat.session.action;

import android.content.Intent;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.scyc.vchat.R;

import app.common.kit.log.Logger;
import app.base.util.MediaFileUtils;

import app.preview.GlideImageLoader;
import im.session.base.FragmentPlugin;

import java.util.ArrayList;

public class PhotoAlbumAction extends FragmentPlugin
{
    public PhotoAlbumAction()
    {
        super(R.drawable.ic_photo_album_session, R.string.photo_album);
    }

    @Override
    public void execute()
    {
        AlbumBuilder builder = EasyPhotos.createAlbum(
                host,
                false,
                GlideImageLoader.getInstance()
        );
        builder.setFileProviderAuthority("com.seltaro.vchat.fileprovider");
        builder.setPuzzleMenu(false);
        builder.setCleanMenu(false);
        // Only one item can be picked, so the result handler uses only the first entry.
        builder.setCount(1);
        builder.setVideo(true);
        builder.setGif(true);
        builder.start(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must match the code passed to start(2) in execute.
        if (requestCode == 2) {
            if (data == null) {
                return;
            }
            // Key under which EasyPhotos returns the selected items.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            Logger.debug(String.valueOf(resultPhotos));
            if (resultPhotos == null || resultPhotos.size() == 0) {
                return;
            }
            // Without a host or a chat link, the pick is dropped.
            if (host != null && host.getChatLinkId() != null)
            {
                Photo photo = resultPhotos.get(0);
                if (MediaFileUtils.isImage(photo.path) || MediaFileUtils.isGif(photo.path))
                {
                    getPresenter().uploadImage(host.getChatLinkId(),photo.path);
                }
                else
                {
                    getPresenter().uploadVideo(host.getChatLinkId(),photo.path);
                }
            }
        }
    }
}
