package com.Evtezo.AuroraPhotoEditor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Evtezo.AuroraPhotoEditor.R;
import com.Evtezo.AuroraPhotoEditor.utils.AdHelper;
import com.Evtezo.AuroraPhotoEditor.utils.AdUtils;
import com.example.iaplibrary.BillingConnector;

import java.util.ArrayList;
import java.util.List;

/**
 * The premium offer. Started for a result with "fromActivity" ("NoDialog" from home, "Watermark"
 * from the sticker watermark, which also offers an ad instead). It answers RESULT_OK with "value"
 * = "purchase" only when billing reports the purchase.
 */
public class PurchasePremiumActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_premium);
        List<String> ls = new ArrayList<>();
        ls.add(getString(R.string.onetime_sku));
        List<String> lsub = new ArrayList<>();
        lsub.add(getString(R.string.monthly_subs));
        lsub.add(getString(R.string.yearly_subs));
        BillingConnector.with(this).setInAppSkus(ls).setSubscriptionSkus(lsub).connect();
        findViewById(R.id.btn_purchase).setOnClickListener(this);
        findViewById(R.id.tv_premium_close).setOnClickListener(this);
        View watchAd = findViewById(R.id.btn_watch_ad);
        watchAd.setOnClickListener(this);
        if ("Watermark".equals(getIntent().getStringExtra("fromActivity"))) {
            watchAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_purchase:
                // The purchase counts only once billing reports it.
                if (AdUtils.isPurchased(this)) {
                    setResult(RESULT_OK, new Intent().putExtra("value", "purchase"));
                    finish();
                } else {
                    Toast.makeText(this, R.string.purchase_not_completed, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_watch_ad:
                // An ad that is shown and closed earns nothing here: there is no reward callback.
                AdHelper.getInstance(this).showAd(this);
                break;
            case R.id.tv_premium_close:
                finish();
                break;
        }
    }
}
