/*
 * Animates a TextView's text color from its value before a scene change to its value after it.
 * captureValues stores the current color under one property key for both the start and end states.
 * createAnimator then returns a 0-to-1 ValueAnimator that blends the two colors with ArgbEvaluator
 * on every frame. TabStyleListener adds it to its TransitionSet so that tab label colors fade
 * instead of switching at once.
 */
package app.config;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class TextColorTransition extends Transition {

    /**
     * The only property this transition compares. The same key string is written literally in
     * captureValues and createAnimator, so all three must match.
     */
    public static final String[] TRANSITION_PROPERTIES = {
            "demo:textColorTransition:textColor"
    };

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public String[] getTransitionProperties() {
        return TRANSITION_PROPERTIES;
    }

    @Override
    public Animator createAnimator(
            ViewGroup sceneRoot,
            TransitionValues startValues,
            TransitionValues endValues
    ) {

        // Start or end values are null when a view enters or leaves the scene, and then no
        // animator is made.
        if (startValues != null && endValues != null) {

            final Integer startColor =
                    (Integer) startValues.values.get("demo:textColorTransition:textColor");

            final Integer endColor =
                    (Integer) endValues.values.get("demo:textColorTransition:textColor");

            final TextView textView = (TextView) endValues.view;

            final ArgbEvaluator evaluator = new ArgbEvaluator();
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // At each fraction the alpha, red, green and blue channels lie between their
                    // start and end values, so the text passes through intermediate colors.
                    int color = (int) evaluator.evaluate(
                            animation.getAnimatedFraction(),
                            startColor,
                            endColor
                    );
                    textView.setTextColor(color);
                }
            });
            return animator;

        }

        return null;

    }

    /**
     * Runs for both the start and end states. A view that is neither a TextView nor an ImageView
     * gets no entry.
     */
    public final void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            int color = ((TextView) view).getCurrentTextColor();
            transitionValues.values.put("demo:textColorTransition:textColor", color);
        }
        if (view instanceof ImageView) {
            int color = ((ImageView) view).getSolidColor();
            transitionValues.values.put("demo:textColorTransition:textColor", color);
        }
    }

}
