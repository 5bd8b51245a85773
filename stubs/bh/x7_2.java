package bh;

/** Stands in for DivKit's DivAction model: only its log id is read. */
public class x7_2 {
    public final String a_6;

    public x7_2(String logId) {
        this.a_6 = logId;
    }
}
