/*
 * Groups both players, each player's list of card slots and both decks into one serializable
 * object. The constructor keeps the given references without copying them, so later changes to
 * those players or lists also show in this object.
 */
package rede;

import java.io.Serializable;
import java.util.ArrayList;

import model.Carta;
import model.Jogador;
import model.SlotCartas;

//a mesa como ela vai de um jogador para o outro pelo servidor
public class EstadoMesa implements Serializable {
	/**
	 * Whoever reads this object back must have the class with this same value, or reading fails.
	 */
	private static final long serialVersionUID = 1L;
	
	protected Jogador jogador1;
	protected Jogador jogador2;
	protected ArrayList<SlotCartas> slotJogador1;
	protected ArrayList<SlotCartas> slotJogador2;
	protected ArrayList<Carta> baralhoNormal;
	protected ArrayList<Carta> baralhoAcao;
	
	public EstadoMesa (Jogador jogador1, Jogador jogador2, ArrayList<SlotCartas> slotJogador1, ArrayList<SlotCartas> slotJogador2, ArrayList<Carta> baralhoNormal, ArrayList<Carta> baralhoAcao){
		this.jogador1 = jogador1;
		this.jogador2 = jogador2;
		this.slotJogador1 = slotJogador1;
		this.slotJogador2 = slotJogador2;
		this.baralhoNormal = baralhoNormal;
		this.baralhoAcao = baralhoAcao;
	}
}
