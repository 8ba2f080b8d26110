/*
 * Layout node contract for measuring one measurable in a measure scope and returning the measure
 * result.
 */
package app.core;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface SessionFactory5 extends LayoutNodeBase {
    MeasureResult createSession(MeasureScope measureScope, Measurable measurable, long j);
}
