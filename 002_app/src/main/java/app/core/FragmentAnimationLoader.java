/*
 * Chooses and loads the enter or exit animation for a fragment operation, caching the outcome
 * after the first successful attempt. The resource comes from the fragment's animation attributes,
 * picked by isPop and by whether the operation state is VISIBLE. When no attribute is set, the
 * transition code selects a library animator or a platform activity animation attribute. A view
 * with a LayoutTransition gets no animation. The resource is loaded as an Animation when its type
 * is anim and as an Animator otherwise, with a fallback between the two loaders.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixnevan.teamviewer.market.mobile.R;

public final class FragmentAnimationLoader extends ShimmerDelegate {
    public boolean animationLoaded;
    public TaggedHolder animation;
    public final boolean isPop;

    public FragmentAnimationLoader(FragmentOperation fragmentOperation, boolean isPop) {
        super(fragmentOperation);
        this.isPop = isPop;
    }

    public final TaggedHolder loadAnimation(Context context) {
        // The cached result is returned, even when it is null, once a load has completed.
        if (this.animationLoaded) {
            return this.animation;
        }
        FragmentOperation operation = (FragmentOperation) this.state;
        BaseFragment2 fragment = operation.fragment;
        // VISIBLE selects an entering animation, and any other state selects an exiting one.
        boolean isVisible = operation.state == OperationState.VISIBLE;
        AnimationAttributes animAttrs = fragment.animationAttributes;
        int transit = animAttrs == null ? 0 : animAttrs.transition;

        int animationResId = 0;
        // Pop operations use popEnter and popExit, others use enter and exit; missing attributes
        // leave the id at 0.
        if (isPop) {
            if (isVisible) {
                if (animAttrs != null) {
                    animationResId = animAttrs.popEnter;
                }
            } else if (animAttrs != null) {
                animationResId = animAttrs.popExit;
            }
        } else if (isVisible) {
            if (animAttrs != null) {
                animationResId = animAttrs.enter;
            }
        } else if (animAttrs != null) {
            animationResId = animAttrs.exit;
        }
        // The fragment's animation ids are cleared right after being read.
        fragment.setAnimations(0, 0, 0, 0);

        if (fragment.view != null && fragment.view.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            fragment.view.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        ViewGroup viewGroup = fragment.view;
        // A LayoutTransition on the view takes precedence: the result stays null and is cached.
        boolean hasLayoutTransition = viewGroup != null && viewGroup.getLayoutTransition() != null;
        TaggedHolder result = null;
        if (!hasLayoutTransition) {
            // Transition codes apply only when no attribute id was found. 4097 uses the open
            // animators, 8194 the close animators, and 4099 the fade animators. 4100 and 8197 use
            // the platform activity open and close attributes, and any other nonzero code becomes
            // -1.
            if (animationResId == 0 && transit != 0) {
                if (transit != 4097) {
                    if (transit != 8194) {
                        if (transit != 8197) {
                            if (transit != 4099) {
                                if (transit != 4100) {
                                    animationResId = -1;
                                } else {
                                    if (isVisible) {
                                        animationResId = SharedUtils.resolveAttributeResourceId(context, android.R.attr.activityOpenEnterAnimation);
                                    } else {
                                        animationResId = SharedUtils.resolveAttributeResourceId(context, android.R.attr.activityOpenExitAnimation);
                                    }
                                }
                            } else {
                                animationResId = isVisible ? R.animator.fragment_fade_enter : R.animator.fragment_fade_exit;
                            }
                        } else {
                            if (isVisible) {
                                animationResId = SharedUtils.resolveAttributeResourceId(context, android.R.attr.activityCloseEnterAnimation);
                            } else {
                                animationResId = SharedUtils.resolveAttributeResourceId(context, android.R.attr.activityCloseExitAnimation);
                            }
                        }
                    } else {
                        animationResId = isVisible ? R.animator.fragment_close_enter : R.animator.fragment_close_exit;
                    }
                } else {
                    animationResId = isVisible ? R.animator.fragment_open_enter : R.animator.fragment_open_exit;
                }
            }
            if (animationResId != 0) {
                // The resource type name decides which loader is tried first.
                boolean isAnimation = "anim".equals(context.getResources().getResourceTypeName(animationResId));
                boolean loaded = false;
                if (isAnimation) {
                    try {
                        Animation animation = AnimationUtils.loadAnimation(context, animationResId);
                        if (animation != null) {
                            result = new TaggedHolder(animation, (byte) 3);
                        }
                        loaded = true;
                    } catch (Resources.NotFoundException resourceNotFound) {
                        throw resourceNotFound;
                    } catch (RuntimeException ignored) {
                        // Ignored, we'll try the other loader
                    }
                }
                // Reached for non-anim resources or after a failed Animation load. If inflating as
                // an Animator fails, an anim resource rethrows that error; otherwise
                // AnimationUtils gets a last try and any exception it throws propagates.
                if (!loaded) {
                    try {
                        Animator animator = AnimatorInflater.loadAnimator(context, animationResId);
                        if (animator != null) {
                            result = new TaggedHolder(animator);
                        }
                    } catch (RuntimeException e) {
                        if (isAnimation) {
                            throw e;
                        }
                        Animation anim = AnimationUtils.loadAnimation(context, animationResId);
                        if (anim != null) {
                            result = new TaggedHolder(anim, (byte) 3);
                        }
                    }
                }
            }
        }
        // Any exception above skips these lines, so the flag stays false and a later call tries
        // again.
        this.animation = result;
        this.animationLoaded = true;
        return result;
    }
}
