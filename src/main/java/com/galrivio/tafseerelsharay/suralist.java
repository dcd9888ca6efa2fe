package com.galrivio.tafseerelsharay;

/**
 * Module of the app that the screens only declare as a field; none of their code calls it.
 */
public class suralist {
}
