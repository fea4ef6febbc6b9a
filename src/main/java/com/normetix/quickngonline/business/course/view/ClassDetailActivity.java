/*
 * Hosts the class-detail screen. Once the route fields are filled, it builds a ClassDetailFragment
 * from yunClassId and declareId and adds it to the root frame layout.
 */
package com.normetix.quickngonline.business.course.view;

import android.os.Bundle;

import app.navigation.RouteNavigator;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.databinding.ActivityClassDetailBinding;

public class ClassDetailActivity extends BaseActivity<ActivityClassDetailBinding> {
    private ClassDetailFragment classDetailFragment;
    public int yunClassId;
    public int declareId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_detail;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs before the fragment is built, so anything it writes into this activity's public
        // fields is in place when yunClassId and declareId are read.
        RouteNavigator.fillActivityFields(this);
        setTitle(getString(R.string.app_name));
        classDetailFragment = ClassDetailFragment.newInstance(this.yunClassId, this.declareId);
        getSupportFragmentManager().beginTransaction().add(R.id.flayout_root, classDetailFragment).commit();
    }
}
