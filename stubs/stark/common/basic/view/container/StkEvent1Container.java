// Stand-in for the stark framework's StkEvent1Container, the slot of an ad/statistics service: a plain
// empty FrameLayout, since that service is not part of this build.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
