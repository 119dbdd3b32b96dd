/*
 * Runs when the media player is ready. It sizes the surface view to fit the video, stores the
 * video's width and height on the activity, starts playback, and may schedule or show a follow-up
 * step depending on the type mode. It then installs a SeekCompleteListener that resumes playback
 * after seeks, and pauses the player.
 */
package app.trim;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.afollestad.recorder.engine.trim.TrimVideoActivity;

public class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final TrimVideoActivity activity;

    public PreparedListener(TrimVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        ViewGroup.LayoutParams params = TrimVideoActivity.getSurfaceView(activity).getLayoutParams();

        // fit the video into the surface layout, keeping its aspect ratio
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        float videoProportion = (float)videoWidth / (float)videoHeight;
        int screenWidth = TrimVideoActivity.getSurfaceLayout(activity).getWidth();
        int screenHeight = TrimVideoActivity.getSurfaceLayout(activity).getHeight();
        float screenProportion = (float)screenWidth / (float)screenHeight;

        // A video wider than the surface fills the width and shrinks the height. For example,
        // 1920x1080 (1.78) in a 1080x1920 surface (0.56) gives 1080 by 607. Otherwise the height
        // is filled and the width is scaled.
        if(videoProportion > screenProportion){
            params.width = screenWidth;
            params.height = (int)((float)screenWidth / videoProportion);
        }else{
            params.width = (int)(videoProportion * (float)screenHeight);
            params.height = screenHeight;
        }
        TrimVideoActivity.getSurfaceView(activity).setLayoutParams(params);
        // The stored size is what CompressObservable later passes to the compressor.
        TrimVideoActivity.setSourceWidth(activity, videoWidth);
        TrimVideoActivity.setSourceHeight(activity, videoHeight);

        TrimVideoActivity.invokeStartPlayback(activity);
        // Type mode 11 sends message 11 to the activity's handler after 1500 ms, mode 12 opens the
        // compress dialog at once, and other modes do neither.
        if (TrimVideoActivity.getTypeMode(activity) == 11) {
            TrimVideoActivity.getHandler(activity).sendEmptyMessageDelayed(11, 1500);
        } else if (TrimVideoActivity.getTypeMode(activity) == 12) {
            TrimVideoActivity.invokeShowCompressDialog(activity);
        }
        mp.setOnSeekCompleteListener(new SeekCompleteListener(this));
        // Pause follows start in the same callback, so the player ends up paused here. Playback
        // resumes through the seek listener once a seek completes.
        TrimVideoActivity.invokePausePlayback(activity);

    }
}
