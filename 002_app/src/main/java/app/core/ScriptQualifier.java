/*
 * Value object wrapping a non-null script string. Two instances are equal when their scripts are
 * equal, and the hash code is the script's own hash code, so equals and hashCode stay consistent.
 */
package app.core;

public final class ScriptQualifier implements Qualifier {
    public final String script;

    public ScriptQualifier(String str) {
        str.getClass();
        this.script = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScriptQualifier) || !LangUtils.areEqual(this.script, ((ScriptQualifier) obj).script)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.script.hashCode();
    }

    @Override
    public final String toString() {
        return "ScriptQualifier(script='" + this.script + "')";
    }
}
