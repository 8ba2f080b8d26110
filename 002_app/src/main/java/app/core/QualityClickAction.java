/*
 * A no-argument callback whose behaviour depends on mode. Mode 0 reports a quality-click
 * statistics event and shows the model's quality panel, and any other mode hides that panel. Every
 * call returns dg8.a.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;

import app.core.dg8;

public final class QualityClickAction implements Function0 {
    public final byte mode;
    public final QualityViewModel model;

    public QualityClickAction(QualityViewModel qualityViewModel, byte mode) {
        this.mode = mode;
        this.model = qualityViewModel;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        QualityViewModel model = this.model;
        dg8 unit = dg8.a;
        switch (mode) {
            case 0 -> {
                IStatisticsHandler handler3 = StatisticsReporter.handler;
                StatisticsEvent2 event = StatisticsEvent2.OnQualityClicked;
                StatisticsReporter.report(event);

                boolean visible = true;
                // Set after the event has been reported, so the report comes first.
                model.qualityPanelVisible.setValue(visible);
            }
            // Every mode other than 0 lands here.
            default -> {
                model.qualityPanelVisible.setValue(Boolean.FALSE);
            }
        }

        return unit;
    }
}
