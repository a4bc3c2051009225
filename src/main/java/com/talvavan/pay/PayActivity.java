package com.talvavan.pay;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.talvavan.pay.model.PayParams;
import com.wanzong.bazi.gm.R;

/**
 * The pay screen: hosts PayFragment for the PayParams it is started with
 * (PayParams.startPayLauncher puts them under PayParams.INTENT_KEY); PayFragment sets the result.
 * The fragment is named as PayParams names this screen, by class name.
 */
public class PayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_velviria_frame_layout);
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), "com.talvavan.pay.PayFragment");
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.com_velviria_frame_container, fragment).commitNow();
        }
    }

    /** PayFragment opens the coupon page from this activity (request 785); its answer goes back to the fragment. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.com_velviria_frame_container);
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }
}
