// Stand-in for DiscreteScrollView (not the real library): changes an item by its place from the current one (-1..1).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
