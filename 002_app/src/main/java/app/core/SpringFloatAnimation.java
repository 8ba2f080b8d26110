/*
 * A spring-driven float animation. The constructor builds a SpringModel from a damping ratio and a
 * stiffness. toSeed estimates, in nanoseconds, how long a value starting at f with velocity f3
 * takes to settle within velocityScale of the target f2. It does so by solving the
 * damped-oscillator equation for whichever damping regime applies, then refining the time with
 * Newton steps. The sample methods write the target into the same SpringModel, advance it to a
 * given time, and unpack one of two floats from the packed long that update returns.
 */
package app.core;

public final class SpringFloatAnimation implements FloatFunction3D {
    public final SpringModel spring;
    public final float velocityScale;

    /**
     * The two-argument form uses a velocityScale of 0.01. In toSeed this means a displacement
     * within 0.01 of the target counts as settled.
     */
    public SpringFloatAnimation(float f, float f2) {
        this(f, f2, 0.01f);
    }

    @Override // app.core.FloatFunction3D
    public final long toSeed(float f, float f2, float f3) {
        SpringModel spring = this.spring;
        double frequency = spring.naturalFrequency;
        // The stiffness is recovered as the square of the natural frequency the constructor
        // stored. For example, a frequency of 20 gives a stiffness of 400.
        float stiffness = (float) (frequency * frequency);
        float dampingRatio = spring.dampingRatio;
        float velocityScale = this.velocityScale;
        // Dividing by velocityScale turns "within velocityScale of the target" into "scaled
        // displacement at most 1". Every later solve looks for the time at which the scaled curve
        // reaches 1 or -1.
        float displacement = (f - f2) / velocityScale;
        float velocity = f3 / velocityScale;
        long j;
        if (dampingRatio == 0.0f) {
            // An undamped spring never settles. In milliseconds this value becomes
            // 9223372036854000000 after the final multiply by 1000000, which is close to
            // Long.MAX_VALUE.
            j = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double v0 = velocity;
            double x0 = displacement;
            double coefficient = Math.sqrt(stiffnessValue) * (damping * 2.0d);
            // The roots of r² + 2ζωr + ω² = 0 come from here. A negative discriminant means
            // complex roots: their real part goes into r1 and their imaginary part into
            // r1Imaginary.
            double discriminant = coefficient * coefficient - stiffnessValue * 4.0d;
            double realRoot;
            if (discriminant < 0.0d) {
                realRoot = 0.0d;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double negCoefficient = -coefficient;
            double r1 = (negCoefficient + realRoot) * 0.5d;
            double r1Imaginary = imaginaryRoot * 0.5d;
            double r2 = (negCoefficient - realRoot) * 0.5d;
            if (x0 == 0.0d && v0 == 0.0d) {
                // If there is no displacement and no velocity, the spring is already at rest, so
                // the duration is 0.
                j = 0L;
            } else {
                if (x0 < 0.0d) {
                    // A negative displacement is mirrored to a positive one by flipping the
                    // velocity's sign as well, so each branch only handles x0 > 0.
                    v0 = -v0;
                }
                double absX0 = Math.abs(x0);
                double sign = 1.0d;
                double offset = -1.0d;
                double delta = Double.MAX_VALUE;
                double t;
                if (damping > 1.0d) {
                    // over-damped: two real roots
                    double rootDiff = r1 - r2;
                    // The overdamped curve is x(t) = c1·e^(r1·t) + c2·e^(r2·t). The constants come
                    // from x(0) = x0 and x'(0) = v0.
                    double c2 = (r1 * absX0 - v0) / rootDiff;
                    double c1 = absX0 - c2;
                    // Each term reaches 1 at t = ln(1/c)/r. The raw-bits test keeps only finite
                    // estimates (magnitude below infinity's bit pattern) and takes the larger
                    // finite one.
                    t = Math.log(Math.abs(1.0d / c1)) / r1;
                    double t2 = Math.log(Math.abs(1.0d / c2)) / r2;
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double c1r1 = c1 * r1;
                    // This is the time at which x'(t) = 0, the curve's extremum.
                    double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0d)) {
                        if (tInflection > 0.0d) {
                            double term = Math.exp(r1 * tInflection) * c1;
                            // If the curve at its extremum stays above -1, the target is x(t) = 1,
                            // so sign becomes -1. If it dips below -1, Newton instead starts from
                            // the time where x''(t) = 0 and solves x(t) = -1.
                            if (-(Math.exp(tInflection * r2) * c2 + term) < 1.0d) {
                                t = c2 > 0.0d && c1 < 0.0d ? 0.0d : t;
                                sign = -1.0d;
                            } else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                        }
                    } else {
                        sign = -1.0d;
                    }
                    double slope1 = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // If the slope at the starting time is nearly zero, the Newton steps are
                    // skipped, since each step divides by that slope.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + slope1) < 0.0001d)) {
                        // Newton iteration towards the settling time
                        int i = 0;
                        while (delta > 0.001d && i < 100) {
                            i++;
                            double e1 = r1 * t;
                            double part1 = Math.exp(e1) * c1;
                            double e2 = r2 * t;
                            double value = Math.exp(e2) * c2 + part1 + sign;
                            double derivativePart1 = Math.exp(e1) * c1r1;
                            // One Newton step on x(t) + sign = 0. The loop stops once a step moves
                            // t by at most 0.001 s, or after 100 steps.
                            double next = t - value / (Math.exp(e2) * c2r2 + derivativePart1);
                            delta = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (damping < 1.0d) {
                    // under-damped
                    double c2 = (v0 - r1 * absX0) / r1Imaginary;
                    // In the underdamped case the amplitude envelope is sqrt(x0² + c2²)·e^(r1·t),
                    // and this line solves for when it reaches 1. Example: stiffness 100, damping
                    // 0.5, x0 = 10, v0 = 0 gives r1 = -5, imaginary part 8.66, c2 = 5.77, and t ≈
                    // ln(1/11.55)/(-5) ≈ 0.489 s.
                    t = Math.log(1.0d / Math.sqrt(c2 * c2 + absX0 * absX0)) / r1;
                } else {
                    // critically damped
                    double r1x0 = r1 * absX0;
                    double c2 = v0 - r1x0;
                    // In the critically damped case, x(t) = (x0 + c2·t)·e^(r1·t). This first
                    // estimate ignores the c2·t term.
                    t = Math.log(Math.abs(1.0d / absX0)) / r1;
                    double log;
                    double initialLog = log = Math.log(Math.abs(1.0d / c2));
                    // Six fixed-point rounds on L = r1·t solve |c2|·t·e^(r1·t) = 1, which gives a
                    // second estimate for when the c2·t term reaches 1.
                    for (int i = 0; i < 6; i++) {
                        log = initialLog - Math.log(Math.abs(log / r1));
                    }
                    double t2 = log / r1;
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    // This is the time at which the derivative (c2 + r1·(x0 + c2·t))·e^(r1·t) is
                    // zero.
                    double tInflection = -(r1x0 + c2) / (r1 * c2);
                    double exponentAtInflection = r1 * tInflection;
                    double part = Math.exp(exponentAtInflection) * absX0;
                    double valueAtInflection = Math.exp(exponentAtInflection) * (c2 * tInflection) + part;
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0d)) {
                        if (tInflection > 0.0d && -valueAtInflection < 1.0d) {
                            t = c2 < 0.0d && absX0 > 0.0d ? 0.0d : t;
                        } else {
                            // When the curve overshoots below -1, Newton starts from the point
                            // where x''(t) = 0, and offset 1 makes it solve x(t) = -1.
                            t = -(2.0d / r1) - absX0 / c2;
                            offset = 1.0d;
                        }
                    }
                    int i = 0;
                    while (delta > 0.001d && i < 100) {
                        i++;
                        double exponent = r1 * t;
                        double next = t - (Math.exp(exponent) * (c2 * t + absX0) + offset)
                                / (Math.exp(exponent) * ((exponent + 1.0d) * c2 + r1x0));
                        delta = Math.abs(t - next);
                        t = next;
                    }
                }
                // t is in seconds and is truncated to whole milliseconds. For example, 0.489
                // becomes 489, and after the next multiply this is 489000000 ns.
                j = (long) (t * 1000.0d);
            }
        }
        return j * 1000000L;
    }

    public SpringFloatAnimation(float f, float f2, float f3) {
        this.velocityScale = f3;
        // The spring starts with a final position of 1, a natural frequency of sqrt(50) and a
        // damping ratio of 1, before the arguments are applied.
        SpringModel spring = new SpringModel();
        spring.finalPosition = 1.0f;
        spring.naturalFrequency = Math.sqrt(50.0d);
        spring.dampingRatio = 1.0f;
        if (f < 0.0f) {
            ErrorUtils.failIllegalArgument("Damping ratio must be non-negative");
        }
        spring.dampingRatio = f;
        if (((float) (spring.naturalFrequency * spring.naturalFrequency)) <= 0.0f) {
            ErrorUtils.failIllegalArgument("Spring stiffness constant must be positive.");
        }
        // f is the damping ratio and f2 the stiffness. Only the square root of f2 is stored as
        // naturalFrequency.
        spring.naturalFrequency = Math.sqrt(f2);
        this.spring = spring;
    }

    @Override // app.core.FloatFunction3D
    public final float sampleAt(float f, float f2, float f3) {
        return 0.0f;
    }

    @Override // app.core.FloatFunction3D
    public final float sample(long j, float f, float f2, float f3) {
        // Nanoseconds are truncated to milliseconds, so 16,666,666 ns becomes 16 ms.
        long millis = j / 1000000;
        SpringModel spring = this.spring;
        // Each call overwrites the shared spring's finalPosition with f2 before updating it. Calls
        // with different targets on one instance therefore change each other's spring state.
        spring.finalPosition = f2;
        // The low 32 bits of the packed result are reinterpreted as a float.
        return Float.intBitsToFloat((int) (spring.update(f, f3, millis) & 4294967295L));
    }

    @Override // app.core.FloatFunction3D
    public final float sampleWithOffset(long j, float f, float f2, float f3) {
        long millis = j / 1000000;
        SpringModel spring = this.spring;
        spring.finalPosition = f2;
        // The high 32 bits of the same packed result are reinterpreted as a float.
        return Float.intBitsToFloat((int) (spring.update(f, f3, millis) >> 32));
    }
}
