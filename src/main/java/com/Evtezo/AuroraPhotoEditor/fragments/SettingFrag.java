/*
 * Settings screen with three switches stored as booleans in the private SharedPreferences file
 * named after the package, under the keys isShutterSound, isFlipFront and isWaterMark. It also has
 * four text rows that send feedback email, rate the app, share it, or open the privacy link.
 * onCreate opens prefs and one shared editor and reads the stored values. onCreateView binds the
 * views. onViewCreated sets the title and font and attaches listeners that write each switch
 * change and apply it right away. onResume reads the values again and sets the switches.
 */
package com.Evtezo.AuroraPhotoEditor.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.activities.SubActivity;
import com.Evtezo.AuroraPhotoEditor.utils.AppSettings;
import com.Evtezo.AuroraPhotoEditor.utils.ImageEditor;

public class SettingFrag extends Fragment {

    @BindView(R.id.shuttersound)
    Switch shutter;
    @BindView(R.id.flipselfie)
    Switch flipselfie;
    @BindView(R.id.watermark)
    Switch watermark;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.appName)
    TextView appName;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.privacy)
    TextView privacy;
    /**
     * Used by onClick for the email, rate and share rows.
     */
    AppSettings appHelper;
    ImageEditor imageEditor;
    SharedPreferences prefs;
    /**
     * A single editor is shared by all three switch listeners. Each apply updates the in-memory
     * prefs at once and writes to disk in the background.
     */
    SharedPreferences.Editor prefsEditor;
    /**
     * These defaults match the getBoolean defaults in onCreate, which overwrites all three fields.
     */
    boolean shutterSound=true;
    boolean flipFront=false;
    boolean watermarkOn=true;
    @Override
    public void onResume() {
        super.onResume();
        // The switches are set from prefs read again here, so a switch changed since onCreate keeps
        // its stored value (setChecked fires the listeners, which write what they are set to).
        shutterSound=prefs.getBoolean("isShutterSound",true);
        flipFront=prefs.getBoolean("isFlipFront",false);
        watermarkOn=prefs.getBoolean("isWaterMark",true);
        // Listeners are already attached by onViewCreated, so any change of state here is written
        // straight back under the same key.
        if(shutterSound){
            shutter.setChecked(true);
        }else{
            shutter.setChecked(false);
        }
        if(flipFront){
            flipselfie.setChecked(true);
        }else{
            flipselfie.setChecked(false);
        }
        if(watermarkOn){
            watermark.setChecked(true);
        }else{
            watermark.setChecked(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Title and toolbar changes run only inside SubActivity, and other hosts show the screen
        // without them.
        if(getActivity() instanceof SubActivity) {
            ((SubActivity)getActivity()).showActionBar();
            ((SubActivity)getActivity()).setToolbarTitle(getResources().getString(R.string.action_settings));
            ((SubActivity)getActivity()).setDoneVisible(false);
        }

        // The font is loaded from assets on each onViewCreated call. createFromAsset throws if the file is
        // missing.
        Typeface font= Typeface.createFromAsset(getActivity().getAssets(),"fonts/megrim.ttf");

        appName.setTypeface(font);
        //---------Switches------------
        shutter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the new switch state. Defaults elsewhere apply only while this key has
                // never been written.
                if (b){
                    prefsEditor.putBoolean("isShutterSound",true);
                }else{
                    prefsEditor.putBoolean("isShutterSound",false);
                }
                prefsEditor.apply();
            }
        });

        flipselfie.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    prefsEditor.putBoolean("isFlipFront",true);
                }else{
                    prefsEditor.putBoolean("isFlipFront",false);
                }
                prefsEditor.apply();
            }
        });
        watermark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    prefsEditor.putBoolean("isWaterMark",true);
                }else{
                    prefsEditor.putBoolean("isWaterMark",false);
                }
                prefsEditor.apply();
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appHelper = AppSettings.getInstance();
        imageEditor = ImageEditor.getInstance();
        // Prefs are opened here, so the listeners and onResume rely on onCreate having run first.
        prefs=getActivity().getSharedPreferences(getActivity().getPackageName(),Context.MODE_PRIVATE);
        prefsEditor=prefs.edit();
        shutterSound=prefs.getBoolean("isShutterSound",true);
        flipFront=prefs.getBoolean("isFlipFront",false);
        watermarkOn=prefs.getBoolean("isWaterMark",true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.settingpage, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }



    /**
     * Handles taps on the four text rows and ignores any other id.
     */
    @OnClick({R.id.email, R.id.share, R.id.rate,R.id.privacy})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.email:
                // Passes fixed subject and body text along with the support address from
                // R.string.emailSupport.
                appHelper.sendEmail(getActivity(),"Feedback", "My feedback\n", getString(R.string.emailSupport), "Feedback");
                break;
            case R.id.rate:
                appHelper.rateApp(getActivity());
                break;
            case R.id.share: {
                appHelper.shareApp(getActivity(), getString(R.string.app_name));
            }
            break;
            case R.id.privacy:{
                Uri uriUrl = Uri.parse(getString(R.string.privacy));
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                // Starts the browser only if some activity can handle the link; otherwise the tap
                // does nothing instead of throwing ActivityNotFoundException.
                if (launchBrowser.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(launchBrowser);
                }
            }break;
            default:
                break;
        }
    }
}
