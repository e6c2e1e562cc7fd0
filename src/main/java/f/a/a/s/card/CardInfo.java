package f.a.a.s.card;

import java.io.Serializable;

/** A saved card profile handed to the card form. */
public class CardInfo implements Serializable {
}
