/*
 * Screen that inflates activity_main through BaseActivity's data-binding type; getLayoutId
 * supplies the layout and onCreateView adds no setup of its own.
 */
package com.normetix.quickngonline;

import android.os.Bundle;

import com.normetix.quickngonline.basic.view.BaseActivity;
import com.normetix.quickngonline.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    @Override
    public int getLayoutId(){
        return R.layout.activity_main;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState){

    }
}
