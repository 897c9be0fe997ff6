/*
 * Clips the image to a rounded square. The outline provider sets a rounded rectangle over the full
 * view bounds with a corner radius of a quarter of the shorter side, for example 10 px on a 40 px
 * square, and setClipToOutline makes drawing follow that outline.
 */
package authenticator.app.otp.authentication.fa.common.widget.shape;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view of list rows (password and icon rows) drawn clipped to a rounded square. */
public class PorterShapeImageView extends AppCompatImageView {
    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Math.min(view.getWidth(), view.getHeight()) / 4f);
            }
        });
        setClipToOutline(true);
    }
}
