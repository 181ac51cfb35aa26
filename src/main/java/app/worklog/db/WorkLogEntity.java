package app.worklog.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One line of the work log: its id, its text and a note. */
@Entity
public class WorkLogEntity {
    @PrimaryKey(autoGenerate = true)
    private int wid;
    private String content;
    private String note;

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
