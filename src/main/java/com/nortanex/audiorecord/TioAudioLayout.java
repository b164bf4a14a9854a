/*
 * Shows a recording panel that swaps an idle view for a recording view with a running timer and a
 * voice image. startTiming and stopTiming share the recording flag, so repeated calls to either
 * one neither restart nor reset the timer. The constructor calls stopTiming, so the layout stays
 * hidden until showIdle or startTiming is called.
 */
package com.nortanex.audiorecord;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.scyc.vchat.R;
import app.base.audio.databinding.AudioLayoutBinding;

/**
 * 音频布局控件
 *
 */
public class TioAudioLayout extends RelativeLayout {
    public AudioLayoutBinding binding;
    public boolean recording;

    public TioAudioLayout(Context context) {
        this(context, null);
    }

    public TioAudioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TioAudioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.wt_tio_audio_layout, this, true);
        stopTiming();
    }

    public void showIdle() {
        setVisibility(VISIBLE);
        binding.recordingView.setVisibility(GONE);
        binding.idleView.setVisibility(VISIBLE);
    }

    public void startTiming(long recordTime) {
        setVisibility(VISIBLE);
        binding.idleView.setVisibility(GONE);
        binding.recordingView.setVisibility(VISIBLE);
        // Only the first call after a stop sets the timer base; later calls while recording just
        // show the recording view again.
        if (!recording) {
            recording = true;
            long elapsed = recordTime < 0 ? 0 : recordTime;
            // recordTime is in milliseconds, like elapsedRealtime, and a negative value counts as
            // 0; for example, 3000 moves the base three seconds back, so the timer starts from
            // three seconds.
            binding.timerView.setBase(SystemClock.elapsedRealtime() - elapsed);
            binding.timerView.start();
            binding.voiceView.setResourceImage(R.drawable.gif_voice_input, true);
        }
    }

    public void stopTiming() {
        setVisibility(GONE);
        // The layout is hidden on every call, but the timer is stopped and reset only if a
        // recording was running.
        if (recording) {
            recording = false;
            binding.timerView.stop();
            binding.timerView.setBase(SystemClock.elapsedRealtime());
            binding.voiceView.setResourceImage(R.drawable.gif_voice_input, false);
        }
    }
}
