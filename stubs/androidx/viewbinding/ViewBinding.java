// Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: its one interface,
// as the generated bindings (com.cydeno.databinding) implement it. Not packaged in the library jar.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
