/*
 * Names the slot by its public int pid, which starts at 0.
 */
package com.ralvadex.taoche.bean;

/**
 * One ad slot asked for.
 */
public class TaoCheParas {
    public int pid;
}
