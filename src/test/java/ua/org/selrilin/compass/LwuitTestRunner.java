/*
 * Copies Robolectric's default instrumentation configuration for each test method and rebuilds it
 * as an anonymous subclass. That subclass's shouldAcquire also accepts two package prefixes, and
 * every other rule stays as the default built it.
 */
package ua.org.selrilin.compass;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Loads LWUIT and the MIDlet classes in Robolectric's sandbox, as it does android.*, so that the
 * LWUIT host activity extends the sandbox's Activity.
 */
public class LwuitTestRunner extends RobolectricTestRunner {
    public LwuitTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The Builder copy exposes each list of the default configuration, so the lists can be
        // passed on unchanged.
        InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        // shouldAcquire can only be changed by subclassing. All nine builder fields are passed so
        // that no default rule is lost.
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
                b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
                b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                // The prefixes are tested before the default rule, so these classes are acquired
                // even where the default would refuse them.
                return name.startsWith("com.sun.lwuit.") || name.startsWith("javax.microedition.") || super.shouldAcquire(name);
            }
        };
    }
}
