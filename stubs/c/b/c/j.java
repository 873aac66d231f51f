// Stand-in for the short name c.b.c.j: AppCompat's AppCompatActivity, handed on to the real one.
package c.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class j extends AppCompatActivity {
}
