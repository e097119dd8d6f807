package model;

import java.io.Serializable;
import java.util.ArrayList;

public class SlotCartas implements Serializable {
	private static final long serialVersionUID = 1L;
	
	//pilha de cartas do slot, a ultima adicionada eh o topo
	protected ArrayList<Carta> cartas = new ArrayList<Carta>();
	
	public SlotCartas (){}
	
	//o slot guarda uma copia propria da lista, assim a lista original pode mudar sem mudar o slot
	public SlotCartas (ArrayList<Carta> cartas){
		this.cartas.addAll(cartas);
	}
	
	public ArrayList<Carta> getCartas(){
		return cartas;
	}
	
	public boolean isVazio(){
		return cartas.isEmpty();
	}
	
	public void adicionarCarta(Carta carta){
		cartas.add(carta); // coloca a carta no topo da pilha
	}
	
	public Carta getCartaTopo(){
		return cartas.get(cartas.size() - 1);
	}
	
	public Carta getPrimeiraCartaSlot(){
		return cartas.get(0);
	}
	
	public int getNumeroCartasNoSlot(){
		return cartas.size();
	}
	
	//esvazia o slot
	public void limparSlot(Carta carta){
		cartas.clear();
	}
}
