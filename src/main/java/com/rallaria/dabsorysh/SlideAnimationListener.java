/*
 * Slides two text views side by side: on each frame the first moves by the animated fraction of
 * its width, and the second sits one width behind it.
 */
package com.rallaria.dabsorysh;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class SlideAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final TextView firstView;
    private final TextView secondView;

    public SlideAnimationListener(TextView firstView, TextView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        final float value = (float) animation.getAnimatedValue();
        final float screenWidth = firstView.getWidth();
        // With a width of 400 and a value of 0.25, the first view sits at 100 and the second at
        // -300, so the second follows directly behind the first.
        final float translation = value * screenWidth;

        firstView.setTranslationX(translation);
        secondView.setTranslationX(translation - screenWidth);
    }
}
