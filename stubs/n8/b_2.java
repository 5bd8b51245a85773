package n8;

/** Stands in for a library interface of unknown origin giving an amount and a type. */
public interface b_2 {
    int getAmount();

    String getType();
}
