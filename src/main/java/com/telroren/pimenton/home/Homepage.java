package com.telroren.pimenton.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.pimenton.home.databinding.ContainerTabHomeLayoutBinding;

/**
 * The launcher: the tab content above the home tab bar.
 */
public class Homepage extends AppCompatActivity {
    private ContainerTabHomeLayoutBinding tabBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);
        LinearLayout root = findViewById(R.id.home_root);
        tabBinding = ContainerTabHomeLayoutBinding.inflate(getLayoutInflater(), root, true);
        tabBinding.clTabRecommend.setOnClickListener(this::selectTab);
        tabBinding.clTabMsg.setOnClickListener(this::selectTab);
        tabBinding.clTabMy.setOnClickListener(this::selectTab);
        selectTab(tabBinding.clTabRecommend);
    }

    private void selectTab(View tab) {
        tabBinding.clTabRecommend.setSelected(tab == tabBinding.clTabRecommend);
        tabBinding.clTabMsg.setSelected(tab == tabBinding.clTabMsg);
        tabBinding.clTabMy.setSelected(tab == tabBinding.clTabMy);
    }
}
