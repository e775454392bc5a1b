/*
 * Decides per state set whether a MaterialShapeDrawable is drawn at all. Shape, tint, alpha and
 * filter calls reach that inner drawable through ShapeDrawableState, which is also the
 * ConstantState returned to the framework. Both mutate and newDrawable build a fresh state from
 * the current one, cloning the inner drawable through its own constant state and carrying over the
 * matched flag.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

/**
 * Wraps a MaterialShapeDrawable and draws it only while the last state set passed to onStateChange
 * matches RippleUtils.shouldDrawRippleCompat. Shape, tint, alpha and color filter calls all go straight to
 * the wrapped drawable.
 */
public class ShapeAppearanceDrawable extends Drawable implements Shapeable {
  /**
   * Holds the inner drawable and the last match result; drawables made from the same state share
   * both until mutate replaces it.
   */
  public ShapeDrawableState state;

  public ShapeAppearanceDrawable(ShapeAppearanceModel shapeAppearanceModel) {
    this(new ShapeDrawableState(new MaterialShapeDrawable(shapeAppearanceModel)));
  }

  public ShapeAppearanceDrawable(ShapeDrawableState state) {
    this.state = state;
  }

  @Override
  public ShapeAppearanceDrawable mutate() {
    // Each call makes a new copy, so tint or shape changes after mutate no longer reach drawables
    // that shared the old state.
    state = new ShapeDrawableState(state);
    return this;
  }

  @Override
  public void draw(Canvas canvas) {
    if (state.stateMatched) {
      state.drawable.draw(canvas);
    }
  }

  @Override
  public ConstantState getConstantState() {
    return state;
  }

  @Override
  public int getOpacity() {
    return state.drawable.getOpacity();
  }

  @Override
  public boolean isStateful() {
    // Always stateful, so views pass their state sets through and onStateChange can update the
    // match flag.
    return true;
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // Keeps the inner drawable's bounds equal to this drawable's, since only the inner one is
    // painted.
    state.drawable.setBounds(bounds);
  }

  @Override
  public boolean onStateChange(int[] state) {
    // Returns true when the base class, the inner drawable or the match flag changed. For example,
    // if only the flag goes from false to true, the result is still true, so the caller knows to
    // redraw.
    boolean superChanged = super.onStateChange(state);
    boolean drawableChanged = this.state.drawable.setState(state);
    boolean changed = superChanged || drawableChanged;

    boolean newStateMatched = RippleUtils.shouldDrawRippleCompat(state);
    if (this.state.stateMatched != newStateMatched) {
      this.state.stateMatched = newStateMatched;
      changed = true;
    }

    return changed;
  }

  @Override
  public void setAlpha(int alpha) {
    state.drawable.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    state.drawable.setColorFilter(colorFilter);
  }

  @Override
  public ShapeAppearanceModel getShapeAppearanceModel() {
    return state.drawable.getShapeAppearanceModel();
  }

  @Override
  public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
    state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
  }

  @Override
  public void setTintList(ColorStateList tint) {
    state.drawable.setTintList(tint);
  }

  @Override
  public void setTint(int tintColor) {
    state.drawable.setTint(tintColor);
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    state.drawable.setTintMode(tintMode);
  }

  public static final class ShapeDrawableState extends ConstantState {
    public MaterialShapeDrawable drawable;
    public boolean stateMatched;

    public ShapeDrawableState(MaterialShapeDrawable drawable) {
      this.drawable = drawable;
      // Starts unmatched, so a fresh drawable draws nothing until a matching state set arrives.
      stateMatched = false;
    }

    @Override
    public ShapeAppearanceDrawable newDrawable() {
      return new ShapeAppearanceDrawable(new ShapeDrawableState(this));
    }

    /**
     * Clones the inner drawable through its own ConstantState and copies the flag, so the copy
     * starts out drawing the same way as the original.
     */
    public ShapeDrawableState(ShapeDrawableState orig) {
      //noinspection ConstantConditions
      drawable = (MaterialShapeDrawable) orig.drawable.getConstantState().newDrawable();
      stateMatched = orig.stateMatched;
    }

    @Override
    public int getChangingConfigurations() {
      // Reports no configuration changes that would affect this drawable.
      return 0;
    }
  }
}
