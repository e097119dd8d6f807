package rede;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import control.Mesa;

import model.Carta;
import model.Jogador;
import model.SlotCartas;

import view.GUI;

/**
 * Sits between the GUI, the Mesa and the server connection. Methods that return an int give back a
 * code for the caller to show.
 */
public class AtorJogador {
	//porta do servidor do jogo (a mesma de stubs/ServidorJogo.java)
	public static final int PORTA = 1919;
	
	protected GUI gui;
	protected Mesa mesa;
	
	//declarando os indicadores do jogador
	protected boolean daVez = false;
	/**
	 * True only for the player the server placed at position 1. It decides who deals in
	 * iniciarNovaPartida and who ends the match in receberJogada.
	 */
	protected boolean comecoJogando = false;
	
	//declarando a conexao com o servidor
	protected String nomeJogador;
	/**
	 * Set only after the name was written. ouvirServidor checks the same socket to tell a closed
	 * connection from a dropped one.
	 */
	protected Socket socket;
	protected DataOutputStream saida;
	
	public AtorJogador (GUI gui){
		this.gui = gui;
		this.mesa = new Mesa(this);
	}
	
	public Mesa getMesa(){
		return mesa;
	}
	
	public boolean isDaVez(){
		return daVez;
	}
	
	public void setDaVez(boolean daVez){
		this.daVez = daVez;
	}
	
	public boolean getComecoJogando(){
		return comecoJogando;
	}
	
	public void selecionarCarta(int indexCarta){
		mesa.selecionarCarta(indexCarta);
	}
	
	public void selecionarDestino(int jogador, int indexDestino){
		mesa.selecionarDestino(jogador, indexDestino);
	}
	
	public void salvarMovimento(){
		mesa.salvarMovimento();
	}
	
	public void atualizarMao(){
		gui.atualizarMao();
	}
	
	public void atualizarSlots(){
		gui.atualizarSlots();
	}
	
	public void atualizarPontos(){
		gui.atualizarPontos();
	}
	
	public void atualizarBotao(){
		gui.atualizarBotao();
	}
	
	public void atualizarMovimentoRealizados(){
		gui.atualizarMovimentosRealizados();
	}
	
	public void apagarMovimentosProvisorios(){
		gui.apagarMovimentosProvisorios();
	}
	
	//a GUI nao mostra carta provisoria de um movimento invalido: os slots ficam como estavam
	public void removerMovimentoProvisorio(){
		gui.atualizarSlots();
	}
	
	public void notificarResultado(int codigo){
		gui.notificarResultado(codigo);
	}
	
	public void notificarResultado(int codigo, String numero){
		gui.notificarResultado(codigo, numero);
	}
	
	/**
	 * Returns 0 when connected, 1 when already connected and 2 when the server cannot be reached
	 * or the name cannot be written. A null name also gives 2, after the socket is closed.
	 */
	public int conectar(){
		if(mesa.isConnected()){
			return 1;
		}
		nomeJogador = gui.obterIdJogador();
		String servidor = gui.obterIdServidor();
		try {
			// A local variable, so a failed attempt never replaces this.socket.
			Socket socket = new Socket(servidor, PORTA);
			try {
				saida = new DataOutputStream(socket.getOutputStream());
				saida.writeUTF(nomeJogador); //o servidor guarda o nome do jogador
			} catch (Exception e) {
				socket.close(); //o socket aberto nao fica perdido
				throw e;
			}
			this.socket = socket;
			mesa.setConectado(true);
			// The listener gets this same socket, so its isClosed check always refers to the
			// connection it reads from.
			new Thread(() -> ouvirServidor(socket)).start();
			return 0;
		} catch (Exception e) {
			return 2;
		}
	}
	
	/**
	 * Returns 3 on success, 4 when not connected and 5 when close throws. In that last case the
	 * connected flag stays true.
	 */
	public int desconectar(){
		if(!mesa.isConnected()){
			return 4;
		}
		try {
			// Closing makes the blocked readUTF in ouvirServidor throw. The socket is then closed,
			// so that thread ends without notifying 25.
			socket.close();
			mesa.setConectado(false);
			return 3;
		} catch (IOException e) {
			return 5;
		}
	}
	
	/**
	 * 6 only means the request was written. The pairing or SEM_PARTIDA answer arrives later
	 * through ouvirServidor.
	 */
	public int iniciarPartida(){
		if(!mesa.isConnected()){
			return 7;
		}
		try {
			saida.writeUTF("INICIAR"); //o servidor responde com PARTIDA ou SEM_PARTIDA
			return 6;
		} catch (IOException e) {
			return 26;
		}
	}
	
	//envia a mesa como ela esta agora para o adversario
	public void enviarJogada(Jogador jogador1, Jogador jogador2, ArrayList<SlotCartas> slotJogador1, ArrayList<SlotCartas> slotJogador2, ArrayList<Carta> baralhoNormal, ArrayList<Carta> baralhoAcao){
		// The state is serialized into a byte array first so its length can be written ahead of
		// it. The reader uses that length to read exactly one message.
		try {
			ByteArrayOutputStream dados = new ByteArrayOutputStream();
			ObjectOutputStream objetos = new ObjectOutputStream(dados);
			objetos.writeObject(new EstadoMesa(jogador1, jogador2, slotJogador1, slotJogador2, baralhoNormal, baralhoAcao));
			// close flushes the object stream into dados, so dados.size() counts every byte.
			objetos.close();
			saida.writeUTF("JOGADA");
			saida.writeInt(dados.size());
			dados.writeTo(saida);
		} catch (IOException e) {
			gui.notificarResultado(15);
		}
	}
	
	//le o que o servidor manda, cada mensagem eh tratada na thread da interface
	protected void ouvirServidor(Socket socket){
		try {
			DataInputStream entrada = new DataInputStream(socket.getInputStream());
			while(true){
				// Unknown messages are skipped. Any exception, including the one caused by closing
				// the socket, ends the loop.
				String mensagem = entrada.readUTF();
				if(mensagem.equals("PARTIDA")){
					int posicao = entrada.readInt();
					String nomeAdversario = entrada.readUTF();
					naTela(() -> iniciarNovaPartida(posicao, nomeAdversario));
				}
				else if(mensagem.equals("JOGADA")){
					byte[] dados = new byte[entrada.readInt()];
					entrada.readFully(dados);
					EstadoMesa estado = (EstadoMesa) new ObjectInputStream(new ByteArrayInputStream(dados)).readObject();
					naTela(() -> receberJogada(estado));
				}
				else if(mensagem.equals("SEM_PARTIDA")){
					naTela(() -> gui.notificarResultado(26));
				}
				else if(mensagem.equals("SAIU")){
					naTela(() -> gui.notificarResultado(24));
				}
			}
		} catch (Exception e) {
			if(!socket.isClosed()){ //a conexao caiu sem o desconectar
				naTela(() -> {
					desconectar(); //fecha o socket que caiu (o this.socket)
					gui.notificarResultado(25);
				});
			}
		}
	}
	
	//espera a interface terminar, as mensagens ao jogador sao modais
	protected void naTela(Runnable tarefa){
		try {
			SwingUtilities.invokeAndWait(tarefa);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Replaces the Mesa, so the state of any earlier match is dropped. The local player is created
	 * before the opponent.
	 */
	public void iniciarNovaPartida(int posicao, String nomeAdversario){
		mesa = new Mesa(this);
		// The connection outlives the match, so the new Mesa is marked connected.
		mesa.setConectado(true);
		mesa.criarJogador(nomeJogador);
		mesa.criarJogador(nomeAdversario);
		comecoJogando = posicao == 1;
		
		gui.atualizarNomes(nomeJogador, nomeAdversario);
		gui.apagarMovimentosProvisorios();
		gui.atualizarPontos();
		gui.atualizarTurno();
		
		// Only the starting player builds the decks and deals. The other one gets them with the
		// first JOGADA.
		if(comecoJogando){
			mesa.criarBaralhoNormal();
			mesa.criarBaralhoAcao();
			mesa.distribuirCartas();
			setDaVez(true);
			gui.atualizarMao();
			gui.notificarResultado(16);
		}
		else {
			setDaVez(false);
			gui.notificarResultado(17);
		}
	}
	
	//a mesa do adversario chega: o jogador 1 dele eh o jogador 2 daqui e vice-versa
	public void receberJogada(EstadoMesa estado){
		mesa.setJogador(1, estado.jogador2);
		mesa.setJogador(2, estado.jogador1);
		mesa.setSlotJogador(1, estado.slotJogador2);
		mesa.setSlotJogador(2, estado.slotJogador1);
		mesa.setBaralhoNormal(estado.baralhoNormal);
		mesa.setBaralhoAcao(estado.baralhoAcao);
		gui.atualizarSlots();
		gui.atualizarPontos();
		
		if(mesa.getJogador(1).isJogadaFinalizada() && mesa.getJogador(2).isJogadaFinalizada()){
			mesa.executarMovimentosJogadores(); //executa o turno e envia a mesa de volta
			gui.atualizarTurno();
			// Past the third turn, the player who did not start ends the match right after
			// executing the turn.
			if(!comecoJogando && mesa.getTurno() > 3){
				encerrarPartida();
			}
		}
		else if(mesa.getTurno() > 3){
			encerrarPartida();
		}
		else {
			mesa.distribuirCartas();
			setDaVez(true);
			gui.atualizarMao();
			gui.notificarResultado(18);
		}
	}
	
	//depois do terceiro turno cada jogador eh avisado do resultado
	protected void encerrarPartida(){
		Jogador jogador1 = mesa.getJogador(1);
		Jogador jogador2 = mesa.getJogador(2);
		if(jogador1.getPontos() == jogador2.getPontos()){
			gui.notificarResultado(21);
		}
		if(jogador1.isVencedor()){
			gui.notificarResultado(19);
		}
		else if(jogador2.isVencedor()){
			gui.notificarResultado(20);
		}
		else gui.notificarResultado(23);
		gui.notificarResultado(22);
	}
}
