package com.elririx.richeditor.Llu4e281.lu4e28Li1LL;

/** One style run of a text block (filled in by the editor). */
public class IL1Iii_2 {
}
