package com.brilanor.interfaces.item;

/** An item whose use neither slows the player nor stops sprinting implements it. */
public interface CanSprintWhileUsing {
}
