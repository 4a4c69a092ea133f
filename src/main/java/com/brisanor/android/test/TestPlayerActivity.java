/*
 * A test screen that reads five text fields and, when the button is tapped, starts PlayActivity
 * with their contents as string extras. The extras use the keys localUser, receiverUser,
 * pullUrlKey, webSocketUrl and resolutionKey. The text is read at tap time, so later edits are
 * sent, and empty or malformed input is passed on unchecked.
 */
package com.brisanor.android.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brisanor.android.R;

import rd.webrtcplayer.PlayActivity;

public class TestPlayerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_player);

        // All six views must exist in activity_test_player; otherwise findViewById returns null
        // and the calls below throw.
        Button button = findViewById(R.id.goPlay);
        EditText local = findViewById(R.id.local);
        EditText remote = findViewById(R.id.remote);
        EditText websocket = findViewById(R.id.websocket);
        EditText pull = findViewById(R.id.pull);
        EditText resolution = findViewById(R.id.resolution);
        // The anonymous listener captures the EditText locals, which is allowed because they are
        // never reassigned.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra keys must match those PlayActivity reads, or it receives nothing for
                // that field.
                Intent intent = new Intent(TestPlayerActivity.this, PlayActivity.class);
                intent.putExtra("localUser",local.getText().toString());
                intent.putExtra("receiverUser",remote.getText().toString());
                intent.putExtra("pullUrlKey",pull.getText().toString());
                intent.putExtra("webSocketUrl",websocket.getText().toString());
                intent.putExtra("resolutionKey",resolution.getText().toString());
                startActivity(intent);
            }
        });
    }
}
