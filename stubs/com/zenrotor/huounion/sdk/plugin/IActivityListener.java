// Stand-in for the union SDK host's activity listener, to which the host forwards the lifecycle.
package com.zenrotor.huounion.sdk.plugin;

import android.content.Intent;

public interface IActivityListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onNewIntent(Intent intent);

    void onResume();

    void onStop();

    void onRestart();

    void onPause();

    void onDestroy();

    void onStart();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onBackPressed();
}
