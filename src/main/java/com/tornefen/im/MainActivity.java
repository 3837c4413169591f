/*
 * Shows the main layout and makes the text view with id tv open the RongIM conversation list from
 * this activity when tapped.
 */
package com.tornefen.im;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import io.rong.imkit.RongIM;

public class MainActivity extends AppCompatActivity{

    private TextView entryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_main);
        entryView = (TextView)findViewById(R.id.tv);
        entryView.setOnClickListener(v -> RongIM.getInstance().startConversationList(MainActivity.this));

    }

}
