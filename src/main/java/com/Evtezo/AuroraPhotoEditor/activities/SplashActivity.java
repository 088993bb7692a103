package com.Evtezo.AuroraPhotoEditor.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Evtezo.AuroraPhotoEditor.R;

/**
 * onCreate only sets the splash layout; no navigation starts here.
 */
public class SplashActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
	}
}
