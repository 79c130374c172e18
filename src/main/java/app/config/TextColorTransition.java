package app.config;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import b.x.i;
import b.x.q;

public class TextColorTransition extends i {

    public static final String[] TRANSITION_PROPERTIES = {
            "demo:textColorTransition:textColor"
    };

    @Override
    public void d(q transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void g(q transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public String[] p() {
        return TRANSITION_PROPERTIES;
    }

    @Override
    public Animator k(
            ViewGroup sceneRoot,
            q startValues,
            q endValues
    ) {

        if (startValues != null && endValues != null) {

            final Integer startColor =
                    (Integer) startValues.a.get("demo:textColorTransition:textColor");

            final Integer endColor =
                    (Integer) endValues.a.get("demo:textColorTransition:textColor");

            final TextView textView = (TextView) endValues.b;

            final ArgbEvaluator evaluator = new ArgbEvaluator();
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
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

    public final void captureValues(q transitionValues) {
        View view = transitionValues.b;
        if (view instanceof TextView) {
            int color = ((TextView) view).getCurrentTextColor();
            transitionValues.a.put("demo:textColorTransition:textColor", color);
        }
        if (view instanceof ImageView) {
            int color = ((ImageView) view).getSolidColor();
            transitionValues.a.put("demo:textColorTransition:textColor", color);
        }
    }

}
