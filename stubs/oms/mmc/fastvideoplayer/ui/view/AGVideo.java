// Stand-in for the video player view (oms.mmc.fastvideoplayer, not served by the registry), written
// from the app's callers: an android.widget.VideoView with a poster image (vPosterImage) and a title
// bar; setUp() takes the url and title, startVideoAfterPreloading() loads and plays it, and the
// listener hears of completion. There is no full screen mode, so backPress() never consumes back.
package oms.mmc.fastvideoplayer.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import oms.mmc.fastvideoplayer.core.VideoConfig;

public class AGVideo extends FrameLayout {
    public interface JzVideoListener {
        void nextClick();

        void throwingScreenClick();

        void selectPartsClick();

        void speedClick();

        void backClick();

        void updateScreenChanged(int screen);

        void onCompletion();
    }

    private static final Set<AGVideo> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    public ImageView vPosterImage;
    private final VideoView videoView;
    private final TextView titleView;
    private final ImageView backView;
    private String url;
    private JzVideoListener listener;

    public AGVideo(Context context) {
        this(context, null);
    }

    public AGVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(VideoConfig.darkTheme ? Color.BLACK : Color.DKGRAY);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        vPosterImage = new ImageView(context);
        vPosterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(vPosterImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(VideoConfig.statusBarColor);
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_media_previous);
        backView.setVisibility(VideoConfig.showBackWhenNormalScreen ? VISIBLE : GONE);
        backView.setOnClickListener(v -> {
            if (listener != null) listener.backClick();
        });
        android.widget.LinearLayout bar = new android.widget.LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(backView);
        bar.addView(titleView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        videoView.setOnPreparedListener(mp -> {
            vPosterImage.setVisibility(View.GONE);
            videoView.start();
        });
        videoView.setOnCompletionListener(mp -> {
            if (listener != null) listener.onCompletion();
        });
        PLAYERS.add(this);
    }

    public void setUp(String url, String title) {
        this.url = url;
        titleView.setText(title);
    }

    public void startVideoAfterPreloading() {
        if (url != null) videoView.setVideoURI(Uri.parse(url));
    }

    public void setJzVideoListener(JzVideoListener listener) {
        this.listener = listener;
    }

    /** @return true when the player used the back press (it only would to leave full screen) */
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        for (AGVideo player : PLAYERS) {
            player.videoView.stopPlayback();
            player.vPosterImage.setVisibility(View.VISIBLE);
        }
    }
}
