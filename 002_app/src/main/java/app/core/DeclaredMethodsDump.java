/*
 * Captures a class's declared methods in a fixed sorted order and renders them as one string
 * through CollectionUtils.joinWithTransform and ToStringConstants.FORMATTER.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class DeclaredMethodsDump extends UiHelpers {
    public final List methods;

    public DeclaredMethodsDump(Class cls) {
        Object[] declaredMethods = cls.getDeclaredMethods();
        // getDeclaredMethods returns methods in no particular order, so sorting keeps the list and
        // its text the same from run to run.
        Arrays.sort(declaredMethods, new MethodOrderComparator((byte) 18));
        List asList = Arrays.asList(declaredMethods);
        this.methods = asList;
    }

    @Override
    public final String getTextContent() {
        List list = this.methods;
        ToStringConstants toStringConstants = ToStringConstants.FORMATTER;
        return CollectionUtils.joinWithTransform(list, "", "<init>(", ")V", toStringConstants, 24);
    }
}
