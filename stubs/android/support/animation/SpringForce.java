/* Stand-in for support-dynamic-animation 28 (not served here): SpringForce, the spring a
 * SpringAnimation follows: its rest position, stiffness and damping ratio. */
package android.support.animation;

public final class SpringForce {
    public static final float STIFFNESS_LOW = 200f;

    static final float STIFFNESS_MEDIUM = 1500f;
    static final float DAMPING_RATIO_MEDIUM_BOUNCY = 0.5f;

    private float mFinalPosition;
    private float mStiffness = STIFFNESS_MEDIUM;
    private float mDampingRatio = DAMPING_RATIO_MEDIUM_BOUNCY;

    public SpringForce(float finalPosition) {
        mFinalPosition = finalPosition;
    }

    public float getFinalPosition() {
        return mFinalPosition;
    }

    public SpringForce setStiffness(float stiffness) {
        if (stiffness <= 0) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        mStiffness = stiffness;
        return this;
    }

    public SpringForce setDampingRatio(float dampingRatio) {
        if (dampingRatio < 0) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        mDampingRatio = dampingRatio;
        return this;
    }

    /**
     * Displacement from the rest position after time seconds, for a unit mass released at rest
     * with displacement x0: the damped harmonic oscillator with natural frequency sqrt(stiffness).
     */
    float displacement(float x0, double time) {
        double omega = Math.sqrt(mStiffness);
        double zeta = mDampingRatio;
        if (zeta < 1) {
            double omegaD = omega * Math.sqrt(1 - zeta * zeta);
            double b = zeta * omega * x0 / omegaD;
            return (float) (Math.exp(-zeta * omega * time) * (x0 * Math.cos(omegaD * time) + b * Math.sin(omegaD * time)));
        } else if (zeta == 1) {
            return (float) ((x0 + omega * x0 * time) * Math.exp(-omega * time));
        } else {
            double root = Math.sqrt(zeta * zeta - 1);
            double r1 = -omega * (zeta - root);
            double r2 = -omega * (zeta + root);
            double c2 = -r1 * x0 / (r2 - r1);
            double c1 = x0 - c2;
            return (float) (c1 * Math.exp(r1 * time) + c2 * Math.exp(r2 * time));
        }
    }

    /** Seconds until the swing stays within threshold of the rest position, capped at 5 s. */
    double settleTime(float x0, float threshold) {
        double amplitude = Math.abs(x0);
        if (amplitude <= threshold) {
            return 0;
        }
        double omega = Math.sqrt(mStiffness);
        double zeta = mDampingRatio;
        // Rate at which the slowest part of the motion decays.
        double decay = zeta < 1 ? zeta * omega : omega * (zeta - Math.sqrt(zeta * zeta - 1));
        if (decay <= 0) {
            return 5;
        }
        // The critically and over-damped forms carry a factor that grows at first; allow for it.
        double factor = zeta < 1 ? 1 / Math.sqrt(1 - zeta * zeta) : 2;
        return Math.min(5, Math.log(amplitude * factor / threshold) / decay);
    }
}
