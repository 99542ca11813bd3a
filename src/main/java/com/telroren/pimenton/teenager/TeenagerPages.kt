package com.telroren.pimenton.teenager

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

/** The page of teenager mode ("2"): the app runs with its limits. */
@Route(path = "/teenagers/homePage")
class TeenagersModeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTeenagerPage(this, R.string.teenager_mode_title, R.string.teenager_mode_content)
    }
}

/** The page of ban mode ("1"): the app can't be used now. */
@Route(path = "/teenagers/banPage")
class TeenagersBanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTeenagerPage(this, R.string.teenager_ban_title, R.string.teenager_ban_content)
    }
}

/** What teenager mode is, linked from its notice dialog. */
@Route(path = "/teenagers/descPage")
class TeenagersDescActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTeenagerPage(this, R.string.teenager_desc_title, R.string.teenager_desc_content)
    }
}

private fun showTeenagerPage(activity: Activity, title: Int, content: Int) {
    activity.setContentView(R.layout.wl_teenager_page)
    activity.findViewById<TextView>(R.id.tv_teenager_title).setText(title)
    activity.findViewById<TextView>(R.id.tv_teenager_content).setText(content)
}
