/* Stand-in for the picker library (cn.addapp.pickers, a modified fork), written for this app: the
 * divider-line settings of a picker wheel. The pickers here are built on NumberPicker, whose
 * divider cannot be recoloured, so the values are only kept. */
package cn.addapp.pickers.common;

public class LineConfig {

    public enum DividerType {
        FILL
    }

    private int color;
    private int alpha = 255;
    private boolean visible = true;
    private DividerType dividerType = DividerType.FILL;

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }
}
