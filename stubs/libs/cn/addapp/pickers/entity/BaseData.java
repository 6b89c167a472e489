/* Stand-in for the picker library (cn.addapp.pickers, a modified fork), written for this app: one
 * wheel's data, the texts shown and the entities handed back when an index is picked. */
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

public class BaseData {

    private List<String> showContents = new ArrayList<>();
    private List<?> contentEntity = new ArrayList<>();

    public List<String> getShowContents() {
        return showContents;
    }

    public void setShowContents(List<String> showContents) {
        this.showContents = showContents;
    }

    public List<?> getContentEntity() {
        return contentEntity;
    }

    public void setContentEntity(List<?> contentEntity) {
        this.contentEntity = contentEntity;
    }
}
